// Stand-in for androidx.webkit's WebViewFeature check (R8-renamed).
package R2;

public class b_2 {
    /**
     * Every feature is reported unsupported, unlike androidx.webkit, which asks the installed
     * WebView.
     */
    public static boolean L(String feature) {
        return false;
    }
}
