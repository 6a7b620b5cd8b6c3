// Stand-in for a library-internal executor task future.
package executors;

import futures.FutureBase;

public class TaskFuture extends FutureBase {
}
