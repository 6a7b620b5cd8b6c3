// Stand-in for androidx.webkit's WebViewGlueCommunicator LAZY_FACTORY_HOLDER (R8-renamed); no WebView APK here.
package app.compat;

public class ProviderHolder {
    public static p_2 factory;
}
