// Stand-in for UMP's error report.
package consentform;

import android.util.Log;

public class ConsentIssue {
    public final String message;

    public ConsentIssue(String message, int code) {
        this.message = message;
    }

    public void report() {
        Log.w("UMP", message);
    }
}
