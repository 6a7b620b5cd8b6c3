// Stand-in for a library-internal status code provider.
package status;

public interface StatusProvider {
    Object getCode(StatusRequest request);
}
