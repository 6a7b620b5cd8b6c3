/*
 * Handles dialog buttons on SetWallpaperActivity by `kind`: 0 closes rewardDialog, 1 closes
 * reportDialog, and any other kind closes reportDialog and opens an email draft. The draft is
 * addressed from a string resource, uses a fixed subject, and takes its body from reportReason,
 * which ReportReasonListener fills when a reason is picked.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;

public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final SetWallpaperActivity activity;

    public ReportClickListener(SetWallpaperActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.rewardDialog.dismiss();
                return;
            case 1:
                this.activity.reportDialog.dismiss();
                return;
            default:
                SetWallpaperActivity setWallpaperActivity = this.activity;
                setWallpaperActivity.reportDialog.dismiss();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Subject and body are URI-encoded so that spaces and quotes in the reason
                    // survive inside the mailto URI; the address is inserted as it stands.
                    intent.setData(Uri.parse("mailto:" + setWallpaperActivity.getString(2131820640) + "?&subject=" + Uri.encode("Report content") + "&body=" + Uri.encode(setWallpaperActivity.reportReason)));
                    setWallpaperActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
        }
    }
}
