// Stand-in for UMP's main-thread handler.
package consentform;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
