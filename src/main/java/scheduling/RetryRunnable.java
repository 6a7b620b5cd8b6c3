/*
 * Runs one upload attempt for a transport context. Inside the guard, it first runs Action 5 on the
 * event store and then checks connectivity. If connected, it uploads; otherwise it schedules
 * attempt plus one through RetryCallback in a second critical section. A GuardException from
 * either guarded step schedules attempt plus one directly, and onComplete runs in every case,
 * including when upload throws.
 */
package scheduling;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import runtime.TransportContext;

import synchronization.Guard;
import synchronization.GuardException;

import tasks.Action;

/**
 * Uploads for a given {@link TransportContext} when a network is connected, and otherwise
 * schedules another attempt.
 */
public final class RetryRunnable implements Runnable {
  public final Uploader uploader;
  public final TransportContext transportContext;
  public final int attempt;
  public final Runnable onComplete;

  public RetryRunnable(
      Uploader uploader, TransportContext transportContext, int attempt, Runnable onComplete) {
    this.uploader = uploader;
    this.transportContext = transportContext;
    this.attempt = attempt;
    this.onComplete = onComplete;
  }

  @Override
  public final void run() {
    TransportContext transportContext = this.transportContext;
    int attempt = this.attempt;
    Runnable onComplete = this.onComplete;
    Uploader uploader = this.uploader;
    Guard guard = uploader.guard;
    try {
      guard.runCriticalSection(new Action(5, uploader.eventStore));
      NetworkInfo activeNetworkInfo =
          ((ConnectivityManager) uploader.context.getSystemService(Context.CONNECTIVITY_SERVICE))
              .getActiveNetworkInfo();
      // A null NetworkInfo means no active network, which is handled the same as being
      // disconnected.
      if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
        guard.runCriticalSection(new RetryCallback(uploader, transportContext, attempt));
      } else {
        uploader.upload(transportContext, attempt);
      }
    } catch (GuardException e) {
      // The guard could not run, so the retry is scheduled outside the critical section.
      uploader.scheduler.schedule(transportContext, attempt + 1, false);
    } finally {
      // Runs in finally, so callers waiting on completion are released even when scheduling or
      // upload throws.
      onComplete.run();
    }
  }
}
