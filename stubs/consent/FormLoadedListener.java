// Stand-in for UMP's OnConsentFormLoadSuccessListener.
package consent;

import consentform.FormSession;

public interface FormLoadedListener {
    void onLoaded(FormSession form);
}
