// Stand-in for androidx.webkit's support_lib_boundary interface (androidx.webkit not on the classpath).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
    boolean isMultiProcessEnabled();
}
