// Stand-in for the fragment library's obfuscated FragmentManager (library internal).
package androidx.fragment.app;

import java.util.ArrayDeque;

public class H {
    public ArrayDeque C = new ArrayDeque();
    public N0.h_2 c = new N0.h_2();

    public void N() {
    }
}
