// Stand-in for play-services-measurement's logger (R8-renamed).
package f2;

import com.google.android.gms.internal.ads.ub;

public class W_2 {
    public ub z, A, B, C, D, E, F, G, H;
}
