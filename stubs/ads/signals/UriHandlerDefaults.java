// Stand-in for a Google Mobile Ads internal (not served by any registry).
package ads.signals;

public class UriHandlerDefaults {
}
