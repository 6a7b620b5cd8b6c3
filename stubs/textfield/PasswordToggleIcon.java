// Stand-in for Material's password-toggle end icon delegate (R8-merged internal).
package textfield;

import android.widget.EditText;

public class PasswordToggleIcon {
    public EditText textView;

    public void refreshIcon() {
    }
}
