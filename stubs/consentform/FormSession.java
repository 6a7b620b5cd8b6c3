// Stand-in for UMP's ConsentForm.
package consentform;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class FormSession {
    public final AtomicBoolean showing = new AtomicBoolean();
    public boolean privacyOptionsLoading;
    public FormView formView;
    public Application application;
    public final AtomicReference lifecycleRef = new AtomicReference();
    public final AtomicReference callbackRef = new AtomicReference();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public Dialog dialog;

    public static class ActivityHolder {
        public Activity activity;
    }
}
