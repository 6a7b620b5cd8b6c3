// Stand-in for a library-internal guarded action chosen by kind.
package tasks;

import synchronization.Callback;

public class Action implements Callback {
    public final int kind;
    public final Object target;

    public Action(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        return null;
    }
}
