// Stand-in for a play-services measurement internal (not served by any registry).
package measurement;

public class ServiceBridge {
    public Service service = new Service();

    public static class Service {
        public FrameContext frameContext;

        public void ensureStarted() {
        }
    }
}
