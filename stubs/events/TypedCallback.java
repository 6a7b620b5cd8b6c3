// Stand-in for a library-internal callback tagged with a type.
package events;

public abstract class TypedCallback {
    public final int type;

    public TypedCallback(int type) {
        this.type = type;
    }

    public abstract void onTriggered();
}
