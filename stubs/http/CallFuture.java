// Stand-in for Retrofit's Java 8 call adapter future (library internal).
package http;

import java.util.concurrent.CompletableFuture;

public class CallFuture extends CompletableFuture {
}
