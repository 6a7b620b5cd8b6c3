// Stand-in for datatransport's SchemaManager (R8-renamed).
package e1;

import android.content.Context;

public class k_2 {
    public static int x;

    public k_2(int version, Context context, String name) {
    }
}
