/*
 * Wraps one MainActivity; ConsentFormListener stores it in the form's callback reference.
 */
package app.ui.listeners;

import com.selravo.wolf.wallpapers.activity.MainActivity;

public final class MainActivityHolder {
	public final MainActivity activity;

	public MainActivityHolder(MainActivity activity) {
		this.activity = activity;
	}
}
