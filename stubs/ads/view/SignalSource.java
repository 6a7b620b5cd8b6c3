// Stand-in for a Google Mobile Ads internal view-signal source (not served by any registry).
package ads.view;

public interface SignalSource {
    Object getViewSignals();
}
