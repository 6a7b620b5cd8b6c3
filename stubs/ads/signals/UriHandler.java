// Stand-in for a Google Mobile Ads internal URI handler (not served by any registry).
package ads.signals;

import android.net.Uri;

public class UriHandler {
    public static UriHandlerDefaults DEFAULTS = new UriHandlerDefaults();

    public static Object handle(Uri uri) {
        return uri;
    }
}
