// Stand-in for androidx.webkit's WebViewProviderAdapter (R8-merged).
package webview.adapter;

public class WebViewAdapter {
    public Object delegate;

    public WebViewAdapter(int kind, boolean flag) {
    }
}
