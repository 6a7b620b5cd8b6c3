package app.ui.listeners;

import com.google.android.ump.ConsentInformation;

import errors.FormError;

/** A failed consent info update is ignored; ads then stay with the last known consent. */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Records which caller built this listener; the failure callback never reads it.
     */
    public final int kind;

    public ConsentFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
    }
}
