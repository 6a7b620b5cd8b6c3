// Stand-in for a play-services measurement internal (not served by any registry).
package measurement;

public class CallOptions {
}
