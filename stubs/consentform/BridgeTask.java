// Stand-in for a UMP bridge task; does nothing.
package consentform;

public class BridgeTask implements Runnable {
    public BridgeTask(FormBridge bridge, int kind) {
    }

    @Override
    public void run() {
    }
}
