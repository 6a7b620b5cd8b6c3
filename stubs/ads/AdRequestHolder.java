// Stand-in for Google Mobile Ads' AdRequest.
package ads;

import adrequest.RequestOptions;

public class AdRequestHolder {
    public AdRequestHolder(RequestOptions options) {
    }
}
