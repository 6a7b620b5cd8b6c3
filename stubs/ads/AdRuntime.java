// Stand-in for a Google Mobile Ads internal runtime holder (not served by any registry).
package ads;

import ads.signals.UriHandler;

public class AdRuntime {
    public static AdRuntime instance = new AdRuntime();
    public UriHandler uriHandler = new UriHandler();
}
