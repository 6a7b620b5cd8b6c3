// Stand-in for ContentInfoCompat.Compat (R8-renamed).
package M;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
    ClipData c();

    int i();

    ContentInfo j();

    int k();
}
