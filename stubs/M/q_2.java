// Stand-in for OnApplyWindowInsetsListener (R8-renamed).
package M;

import android.view.View;

public interface q_2 {
    x0 p(View view, x0 insets);
}
