// Stand-in for a library-internal queue of callbacks to activate.
package tasks;

import java.util.ArrayDeque;
import java.util.Collection;

public class ActivationQueue {
    public Collection queue = new ArrayDeque();
}
