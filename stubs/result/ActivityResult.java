// Stand-in for androidx.activity's ActivityResult (library internal).
package result;

import android.content.Intent;

public class ActivityResult {
    public int resultCode;
    public Intent data;
}
