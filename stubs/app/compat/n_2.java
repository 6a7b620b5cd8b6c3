// Stand-in for androidx.webkit WebViewFeatureInternal (R8-renamed).
package app.compat;

public class n_2 {
    public static b_2 a, c;

    public static UnsupportedOperationException a() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
