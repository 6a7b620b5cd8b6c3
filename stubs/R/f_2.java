// Stand-in for InputContentInfoCompat's API 25 impl (R8-renamed).
package R;

import android.content.ClipDescription;
import android.net.Uri;

public class f_2 {
    public f_2(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
