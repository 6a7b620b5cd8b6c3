/*
 * Reads one static field from an activity class chosen by warmupIndex and discards the value.
 * Index 0 selects the list screen class, 1 the main class, and any other value the set-wallpaper
 * class.
 */
package app.ui.listeners;

import com.selravo.wolf.wallpapers.activity.ListWallpActivity;
import com.selravo.wolf.wallpapers.activity.MainActivity;
import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;

public final class ActivityWarmup {
	public final int warmupIndex;

	public ActivityWarmup(int index) {
		this.warmupIndex = index;
	}

	public final void touch() {
		switch (warmupIndex) {
			case 0:
				int listMarker = ListWallpActivity.INIT_MARKER;
				break;
			case 1:
				int mainMarker = MainActivity.NO_FLAGS;
				break;
			default:
				int wallpaperMarker = SetWallpaperActivity.INITIAL_STATE;
		}
	}
}
