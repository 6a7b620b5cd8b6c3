/*
 * Tracks the rating bar in MainActivity's rate dialog. Every change records the rating and enables
 * the button at full opacity. A five-star rating opens app rating at once, saves dontshowagain and
 * dismisses the dialog.
 */
package app.ui.listeners;

import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;

import com.selravo.wolf.wallpapers.activity.MainActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
	public final MainActivity activity;
	public final AppCompatButton ratingButton;

	public RatingChangeListener(MainActivity activity, AppCompatButton ratingButton) {
		this.activity = activity;
		this.ratingButton = ratingButton;
	}

	@Override
	public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		activity.lastRating = rating;
		if (rating == 5.0f) {
			util.Common.rateApp(activity);
			activity.appRatePrefsEditor.putBoolean("dontshowagain", true);
			activity.appRatePrefsEditor.apply();
			activity.rateDialog.dismiss();
		}
		ratingButton.setAlpha(1.0f);
		ratingButton.setEnabled(true);
	}
}
