// Stand-in for play-services' base binder proxy (library internal).
package binder;

import android.os.IBinder;

public class BaseProxy {
    public String descriptor;
    public IBinder remote;
}
