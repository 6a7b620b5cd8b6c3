// Stand-in for a library-internal event listener.
package events;

public interface EventListener {
    void onEventReceived(EventData data);

    void onEventUpdated(EventData data);

    void onEventRemoved(EventData data);

    void onCleared();

    void onReset();
}
