// Stand-in for the fragment library's obfuscated Fragment (library internal).
package androidx.fragment.app;

import android.content.Intent;

public class r_2 {
    public void q(int requestCode, int resultCode, Intent data) {
    }
}
