// Stand-in for Google Mobile Ads' utilities.
package adutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AdUtils {
    public static void openUrl(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
