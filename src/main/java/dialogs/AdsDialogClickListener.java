package dialogs;

import android.app.Dialog;
import android.view.View;

import util.Common;

/** Buttons of the ads notice: kind 0 closes it, kind 1 closes it and opens this app's store page. */
public final class AdsDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public AdsDialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first. The store page is still started from the dialog's context.
        dialog.dismiss();
        if (kind == 1) {
            Common.rateApp(dialog.getContext());
        }
    }
}
