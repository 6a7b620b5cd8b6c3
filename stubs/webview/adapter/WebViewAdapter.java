// Stand-in for androidx.webkit's WebViewProviderAdapter (R8-merged).
package webview.adapter;

public class WebViewAdapter {
    public final int kind;
    public final boolean flag;
    public Object delegate;

    public WebViewAdapter(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
