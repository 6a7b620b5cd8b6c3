// Stand-in for androidx ActivityResult (R8-renamed).
package c;

import android.content.Intent;

public class a_2 {
    public int u;
    public Intent v;
}
