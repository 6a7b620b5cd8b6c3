// Stand-in for Firebase's default executor (library internal).
package concurrent;

import java.util.concurrent.Executor;

public class DefaultExecutor implements Executor {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
