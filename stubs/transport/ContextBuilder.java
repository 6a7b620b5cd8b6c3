// Stand-in for datatransport's TransportContext.Builder (library internal).
package transport;

import runtime.TransportContext;

public class ContextBuilder {
    public String backendName;
    public Priority priority;
    public byte[] extras;

    public ContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    /**
     * Skips the library's required-field check.
     */
    public TransportContext build() {
        return new TransportContext(backendName, priority, extras);
    }
}
