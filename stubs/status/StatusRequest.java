// Stand-in for a library-internal status request.
package status;

public class StatusRequest {
}
