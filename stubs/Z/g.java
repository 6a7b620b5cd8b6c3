// Stand-in for emoji2's TextView helper (R8-renamed).
package Z;

import android.widget.TextView;

public class g {
    public g(TextView textView) {
    }
}
