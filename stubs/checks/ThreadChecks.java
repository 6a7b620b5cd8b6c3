// Stand-in for Google Mobile Ads' main-thread check.
package checks;

import android.os.Looper;

public class ThreadChecks {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
