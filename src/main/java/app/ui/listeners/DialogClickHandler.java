/*
 * Routes a dialog button click by `kind`, casting `target` to the type that branch expects. Kind 0
 * hands off to MainActivity.exitFromDialog. Kind 1 stores the clicked index in an AtomicInteger.
 * Kind 2 confirms an AdDialogAction. Any other kind opens a fixed help page through
 * AdUtils.openUrl, with the target as the Context. A mismatched target throws ClassCastException.
 */
package app.ui.listeners;

import adinternal.AdServices;

import adutil.AdDialogAction;
import adutil.AdUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.selravo.wolf.wallpapers.activity.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                MainActivity.exitFromDialog((MainActivity) this.target);
                return;
            case 1:
                ((AtomicInteger) this.target).set(which);
                return;
            case 2:
                ((AdDialogAction) this.target).confirm();
                return;
            default:
                Context context = (Context) this.target;
                AdUtils utils = AdServices.instance.utils;
                AdUtils.openUrl(context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
