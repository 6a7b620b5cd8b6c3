// Stand-in for androidx.webkit's support_lib_boundary interface (androidx.webkit not on the classpath).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable objectFactory);
}
