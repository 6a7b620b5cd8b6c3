/*
 * Tracks the reason picked in the report dialog's radio group and writes it to reportReason, which
 * ReportClickListener later uses as the email body. Each choice appends a quoted label to
 * reportText, so the reason is rebuilt from the base text on every change instead of piling up
 * labels.
 */
package app.ui.listeners;

import android.widget.Button;
import android.widget.RadioGroup;

import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;

public final class ReportReasonListener implements RadioGroup.OnCheckedChangeListener {
    public final SetWallpaperActivity activity;
    public final Button button;

    public ReportReasonListener(SetWallpaperActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SetWallpaperActivity setWallpaperActivity = this.activity;
        // Enabled on any change, even for ids not matched below, which leave reportReason as it
        // was.
        this.button.setEnabled(true);
        // For example, if reportText were "Wallpaper 12", the 'Bad Quality' case sets reportReason
        // to "Wallpaper 12 'Bad Quality'".
        switch (checkedId) {
            case 2131231137:
                setWallpaperActivity.reportReason = setWallpaperActivity.reportText + " 'Offensive'";
                return;
            case 2131231138:
                setWallpaperActivity.reportReason = setWallpaperActivity.reportText + " 'Not of Public Interest'";
                return;
            case 2131231139:
                setWallpaperActivity.reportReason = setWallpaperActivity.reportText + " 'Bad Quality'";
                return;
            case 2131231140:
                setWallpaperActivity.reportReason = setWallpaperActivity.reportText + " 'Soumis a droits d'auteur (Copyrighted)'";
                return;
            default:
                return;
        }
    }
}
