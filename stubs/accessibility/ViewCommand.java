// Stand-in for a library-internal view accessibility command interface (R8-merged into TaskDispatcher).
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean onTap(View v);
}
