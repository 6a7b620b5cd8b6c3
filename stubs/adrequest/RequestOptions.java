// Stand-in for Google Mobile Ads' AdRequest.Builder options.
package adrequest;

public class RequestOptions {
    public RequestOptions(int kind) {
    }
}
