// Stand-in for UMP's ConsentInformation implementation. Consent is "not required" (status 1) and no
// form is available unless a test sets consentStatus / formAvailable.
package consentform;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class ConsentState implements ConsentInformation {
    public static int consentStatus = 1;
    public static boolean formAvailable;
    public final Object lock = new Object();
    public boolean ready;
    public final Store store = new Store();

    public ConsentState(Context context) {
        store.preferences = context.getSharedPreferences("consent_state", 0);
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        store.preferences.edit().putInt("consent_status", consentStatus).apply();
        synchronized (lock) {
            ready = true;
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }

    @Override
    public boolean isConsentFormAvailable() {
        return formAvailable;
    }

    public static class Store {
        public SharedPreferences preferences;
    }
}
