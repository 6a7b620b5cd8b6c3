// Stand-in for play-services-measurement's event logger (R8-renamed).
package f2;

import android.os.Bundle;

public class Q0_2 {
    public Object u;

    public void p(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
    }
}
