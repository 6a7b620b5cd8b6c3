// Stand-in for UMP's ConsentInformation implementation. Consent is "not required" (status 1) and no
// form is available.
package consentform;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class ConsentState implements ConsentInformation {
    public final Object lock = new Object();
    public boolean ready;
    public final Store store = new Store();

    public ConsentState(Context context) {
        store.preferences = context.getSharedPreferences("consent_state", 0);
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Unlike UMP, no network request: status 1 is stored and success fires synchronously.
        store.preferences.edit().putInt("consent_status", 1).apply();
        synchronized (lock) {
            ready = true;
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }

    @Override
    public boolean isConsentFormAvailable() {
        // Fixed false, unlike UMP.
        return false;
    }

    public static class Store {
        public SharedPreferences preferences;
    }
}
