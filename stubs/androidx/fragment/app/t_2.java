// Stand-in for the fragment library's obfuscated FragmentActivity (library internal).
package androidx.fragment.app;

public class t_2 {
    public H y = new H();
}
