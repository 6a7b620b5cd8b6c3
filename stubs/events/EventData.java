// Stand-in for a library-internal event payload.
package events;

public class EventData {
}
