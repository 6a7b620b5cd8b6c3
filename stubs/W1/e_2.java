// Stand-in for an R8-merged library holder (InputContentInfoCompat base impl, app-set fallback).
package W1;

import android.content.ClipDescription;
import android.net.Uri;

public class e_2 {
    public e_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }

    public Object c() {
        return null;
    }
}
