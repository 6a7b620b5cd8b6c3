package app.ui.listeners;

import android.view.View;

import com.selravo.wolf.wallpapers.activity.MainActivity;

public final class RatingDialogClickListener implements View.OnClickListener {
	public final MainActivity activity;
	public final int clickKind;

	public RatingDialogClickListener(MainActivity activity, int kind) {
		this.clickKind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (clickKind) {
			// Rating dialog :: just dismiss
			case 0:
				// Leaves dontshowagain unsaved.
				activity.rateDialog.dismiss();
				break;
			// Rating dialog :: rate if the rating was high, mark dont-show-again, dismiss
			default:
				// lastRating holds the last rating from RatingChangeListener; 4 or more opens
				// rating, and dontshowagain is saved regardless.
				if (activity.lastRating >= 4.0f) {
					util.Common.rateApp(activity);
				}
				activity.appRatePrefsEditor.putBoolean("dontshowagain", true);
				activity.appRatePrefsEditor.apply();
				activity.rateDialog.dismiss();
				break;
		}
	}
}
