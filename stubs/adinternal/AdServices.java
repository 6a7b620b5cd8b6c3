// Stand-in for Google Mobile Ads' internal service registry.
package adinternal;

import adutil.AdUtils;

public class AdServices {
    public static final AdServices instance = new AdServices();
    public AdUtils utils = new AdUtils();
}
