// Stand-in for datatransport's TransportContext.builder() (library internal).
package transportdata;

import transport.ContextBuilder;

public class TransportContexts {
    /**
     * Priority starts null here; datatransport presets Priority.DEFAULT.
     */
    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
