// Stand-in for a library-internal event dispatcher.
package events;

public interface EventDispatcher {
    void dispatch(EventListener listener, EventData data);
}
