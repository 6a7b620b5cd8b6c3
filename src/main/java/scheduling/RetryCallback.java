/*
 * A Callback that asks the uploader's scheduler to run the transport context again at attempt plus
 * one; call always returns null. RetryRunnable runs it inside the guard's critical section.
 */
package scheduling;

import runtime.TransportContext;

import synchronization.Callback;

/** Schedules the next attempt for a transport context. */
public final class RetryCallback implements Callback {
  public final Uploader uploader;
  public final TransportContext transportContext;
  public final int attempt;

  public RetryCallback(Uploader uploader, TransportContext transportContext, int attempt) {
    this.uploader = uploader;
    this.transportContext = transportContext;
    this.attempt = attempt;
  }

  @Override
  public final Object call() {
    Uploader uploader = this.uploader;
    uploader.scheduler.schedule(transportContext, attempt + 1, false);
    return null;
  }
}
