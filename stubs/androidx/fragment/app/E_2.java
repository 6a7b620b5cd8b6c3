// Stand-in for the fragment library's obfuscated LaunchedFragmentInfo (library internal).
package androidx.fragment.app;

public class E_2 {
    public String u;
    public int v;
}
