// Stand-in for the play-services remote call interface (library internal).
package remote;

public interface RemoteCall {
    void transact(Object source, Object target);
}
