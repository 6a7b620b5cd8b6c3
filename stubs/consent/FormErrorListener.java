// Stand-in for UMP's OnConsentFormLoadFailureListener.
package consent;

import errors.FormError;

public interface FormErrorListener {
    void onError(FormError error);
}
