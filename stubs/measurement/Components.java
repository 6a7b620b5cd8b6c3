// Stand-in for a play-services measurement internal (not served by any registry).
package measurement;

public class Components {
    public static void requireReady(FrameContext context) {
        if (context == null) {
            throw new IllegalStateException("Component not ready");
        }
    }
}
