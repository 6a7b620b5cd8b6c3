// Stand-in for Google's UMP UserMessagingPlatform; no form is ever loaded.
package com.google.android.ump;

import android.content.Context;

import consent.FormErrorListener;
import consent.FormLoadedListener;
import consentform.ConsentState;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentState(context.getApplicationContext());
    }

    /**
     * Calls neither listener, unlike UMP, which reports a form or an error.
     */
    public static void loadConsentForm(Context context, FormLoadedListener onLoaded, FormErrorListener onError) {
    }
}
