/*
 * Abstract callback that receives either a finished WebViewAdapter result or a text message.
 */
package app.callbacks;

import webview.adapter.WebViewAdapter;

public abstract class Callback {
    public abstract void onResult(final WebViewAdapter webViewAdapter);

    public abstract void onMessage(final String message);
}
