/*
 * Callback of kind 7 whose trigger only checks that the activity's session is non-null, throwing
 * NullPointerException if it is null.
 */
package app.ui.listeners;

import com.selravo.wolf.wallpapers.activity.ListWallpActivity;

import events.TypedCallback;

public final class ListActivityEvent extends TypedCallback {
	public final ListWallpActivity activity;

	public ListActivityEvent(ListWallpActivity activity) {
		super(7);
		this.activity = activity;
	}

	@Override
	public final void onTriggered() {
		activity.session.getClass();
	}
}
