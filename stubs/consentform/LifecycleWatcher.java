// Stand-in for UMP's activity lifecycle watcher; does nothing.
package consentform;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LifecycleWatcher implements Application.ActivityLifecycleCallbacks {
    public LifecycleWatcher(FormSession form, Activity activity) {
    }

    public void onActivityCreated(Activity activity, Bundle state) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
