/*
 * Handles the consent form's load and error outcomes for MainActivity. An error, or a show that is
 * refused, sends control back to activity.showConsentForm. A loaded form is shown only when the
 * stored consent status allows it, only on the main thread, and only once per form. It appears in
 * a full-window, non-cancelable dialog wired to lifecycle callbacks and a MainActivityHolder.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.google.android.gms.internal.measurement.d2_2;
import com.selravo.wolf.wallpapers.activity.MainActivity;

import consent.FormErrorListener;
import consent.FormLoadedListener;
import consentform.BridgeTask;
import consentform.ConsentIssue;
import consentform.ConsentState;
import consentform.FormBridge;
import consentform.FormSession;
import consentform.FormView;
import consentform.LifecycleWatcher;
import consentform.MainHandler;
import errors.FormError;

import java.util.Objects;

public final class ConsentFormListener implements FormLoadedListener, FormErrorListener {
	public final MainActivity activity;

	public ConsentFormListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(FormError formError) {
		activity.showConsentForm();
	}

	@Override
	public void onLoaded(FormSession form) {
		MainActivity superActivity = activity;
		ConsentState consent = (ConsentState) superActivity.consentInformation;
		boolean loaded;
		synchronized (consent.lock) {
			loaded = consent.ready;
		}
		// A status read gives 0 when consent is not ready. The form proceeds only for status 2, or
		// for 0 on the second read; status 1 or 3, for example, returns without showing anything.
		if ((!loaded ? 0 : consent.store.preferences.getInt("consent_status", 0)) != 2) {
			consent = (ConsentState) superActivity.consentInformation;
			synchronized (consent.lock) {
				loaded = consent.ready;
			}
			if ((loaded ? consent.store.preferences.getInt("consent_status", 0) : 0) != 0) {
				return;
			}
		}
		MainActivityHolder holder = new MainActivityHolder(superActivity);
		// Throws NullPointerException here if form is null.
		form.getClass();
		Handler handler = MainHandler.handler;
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Method must be call on main thread.");
		}
		// showing flips only once per form. A second call reports an issue, whose text depends on
		// whether privacy options are still loading, and falls back to showConsentForm.
		if (!form.showing.compareAndSet(false, true)) {
			new ConsentIssue(true != form.privacyOptionsLoading ? "ConsentForm#show can only be invoked once."
				: "Privacy options form is being loading. Please try again later.", 3).report();
			superActivity.showConsentForm();
			return;
		}
		FormView formView = form.formView;
		FormBridge viewHolder = formView.bridge;
		Objects.requireNonNull(viewHolder);
		// A null bridge fails at requireNonNull before anything is posted or registered.
		formView.handler.post(new BridgeTask(viewHolder, 0));
		LifecycleWatcher lifecycleCallbacks = new LifecycleWatcher(form, superActivity);
		form.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
		form.lifecycleRef.set(lifecycleCallbacks);
		form.activityHolder.activity = superActivity;
		Dialog dialog = new Dialog(superActivity, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.setContentView(form.formView);
		dialog.setCancelable(false);
		Window window = dialog.getWindow();
		if (window == null) {
			new ConsentIssue("Activity with null windows is passed in.", 3).report();
			superActivity.showConsentForm();
			return;
		}
		window.setLayout(-1, -1);
		window.setBackgroundDrawable(new ColorDrawable(0));
		window.setFlags(16777216, 16777216);
		d2_2.n(window, false);
		form.callbackRef.set(holder);
		dialog.show();
		form.dialog = dialog;
		form.formView.sendEvent("UMP_messagePresented", "");
	}
}
