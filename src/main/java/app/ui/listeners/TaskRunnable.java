/*
 * Runs one of twelve small jobs chosen by taskKind, casting taskFirst and taskSecond to that job's
 * types. The jobs cover banner loading for two activities and typeface delivery. They also cover
 * one-time provider hand-off, filling a provider set and setting thread priority before running a
 * runnable. The rest complete a future from a Callable or supplier, queue an activation, finish a
 * job or handle an intent. The casts happen inside run, so a wrong pair fails only when the task
 * executes.
 */
package app.ui.listeners;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Process;
import android.os.StrictMode;
import android.widget.FrameLayout;

import androidx.activity.h_2;
import androidx.activity.x_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.selravo.wolf.wallpapers.activity.ListWallpActivity;
import com.selravo.wolf.wallpapers.activity.MainActivity;

import executors.TaskFuture;
import executors.ThreadConfig;
import futures.FutureBase;
import app.compat.TaggedHolder;
import inject.ValueProvider;
import intents.IntentHandler;
import providers.DeferredProvider;
import providers.ProviderSet;
import res.TypefaceCallback;
import results.ResultCallback;
import services.Services;
import suppliers.ValueSupplier;
import tasks.ActivationQueue;
import tasks.Releasable;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
	public final int taskKind;
	public final Object taskFirst;
	public final Object taskSecond;
	
	public TaskRunnable(int kind, Object first, Object second) {
		this.taskKind = kind;
		this.taskFirst = first;
		this.taskSecond = second;
	}
	
	@Override
	public final void run() {
		switch (taskKind) {
			case 0:
				ListWallpActivity listWallpActivity = (ListWallpActivity) taskFirst;
				// The banner lifecycle object that is returned is kept on the activity, replacing
				// any previous one.
				listWallpActivity.adLifecycle = Services.loadBanner(listWallpActivity, (FrameLayout) taskSecond, listWallpActivity.getWindowManager(), listWallpActivity.appConfig.getBannerId());
				break;
			case 1:
				MainActivity mainActivity = (MainActivity) taskFirst;
				mainActivity.adLifecycle = Services.loadBanner(mainActivity, (FrameLayout) taskSecond, mainActivity.getWindowManager(), mainActivity.appConfig.getBannerId());
				break;
			case 2:
				TypefaceCallback callbackWrapper = (TypefaceCallback) taskFirst;
				callbackWrapper.deliver((Typeface) taskSecond);
				break;
			case 3:
				DeferredProvider deferredProvider = (DeferredProvider) taskFirst;
				ValueProvider delegate = (ValueProvider) taskSecond;
				// The EMPTY check runs outside the lock. Inside the lock the pending handler is
				// taken and cleared while the delegate is set, and the handler is called after the
				// lock is released.
				if (deferredProvider.delegate != DeferredProvider.EMPTY) {
					throw new IllegalStateException("provide() can be called only once.");
				}
				PendingHandler pendingHandler;
				synchronized (deferredProvider) {
					pendingHandler = deferredProvider.handler;
					deferredProvider.handler = null;
					deferredProvider.delegate = delegate;
				}
				// The waiting handler receives the provider.
				pendingHandler.handle(delegate);
				break;
			case 4:
				ProviderSet providerSet = (ProviderSet) taskFirst;
				ValueProvider provider = (ValueProvider) taskSecond;
				synchronized (providerSet) {
					// A null values list means the set is not resolved yet, so the provider is
					// kept pending. Otherwise its value is computed at once while the lock is
					// held.
					if (providerSet.values == null) {
						providerSet.pending.add(provider);
					} else {
						providerSet.values.add(provider.get());
					}
				}
				break;
			case 5:
				ThreadConfig priorityTask = (ThreadConfig) taskFirst;
				// The priority and the optional StrictMode policy apply to the current thread
				// before taskSecond runs on it.
				Process.setThreadPriority(priorityTask.priority);
				if (priorityTask.policy != null) {
					StrictMode.setThreadPolicy(priorityTask.policy);
				}
				((Runnable) taskSecond).run();
				break;
			case 6:
				Callable<?> callable = (Callable<?>) taskFirst;
				TaggedHolder holder = (TaggedHolder) taskSecond;
				FutureBase responder = (TaskFuture) holder.payload;
				try {
					// Any Exception from call fails the future; Errors propagate to the caller.
					Object result = callable.call();
					responder.complete(result);
				} catch (Exception e) {
				    responder.fail(e);
				}
				break;
			case 7:
				ActivationQueue activationQueue = (ActivationQueue) taskFirst;
				x_2 callbackToActivate = (x_2) taskSecond;
				h_2 wrappedEvent = new h_2(callbackToActivate, activationQueue);
				activationQueue.queue.add(wrappedEvent);
				break;
			case 8:
				JobInfoSchedulerService jobService = (JobInfoSchedulerService) taskFirst;
				// false tells the scheduler not to reschedule this job.
				jobService.jobFinished((JobParameters) taskSecond, false);
				break;
			case 9:
				Runnable workerTask = (Runnable) taskSecond;
				Releasable releasable = (Releasable) taskFirst;
				releasable.getClass();
				try {
					// release runs even when the worker throws.
					workerTask.run();
				} finally {
					releasable.release();
				}
				break;
			case 10:
				IntentHandler intentHandler = (IntentHandler) taskFirst;
				intentHandler.handle((Intent) taskSecond);
				break;
			default:
				ResultCallback resultCallback = (ResultCallback) taskSecond;
				ValueSupplier supplier = (ValueSupplier) taskFirst;
				try {
					// An exception from compute, or from accept itself, is recorded on the
					// callback's task; return skips the break on success.
					resultCallback.accept(supplier.compute());
					return;
				} catch (Exception e) {
					resultCallback.task.setFailure(e);
				}
				break;
		}
	}
}
