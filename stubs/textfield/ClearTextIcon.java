// Stand-in for Material's clear-text end icon delegate (R8-merged internal).
package textfield;

import android.widget.EditText;

public class ClearTextIcon {
    public EditText editText;

    public void refreshIcon() {
    }
}
