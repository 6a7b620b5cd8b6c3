// Stand-in for a library-internal thread priority and StrictMode policy pair.
package executors;

import android.os.StrictMode;

public class ThreadConfig {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
