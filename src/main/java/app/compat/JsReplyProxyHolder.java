package app.compat;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

// JavaScript bridging for communication with the web environment
public final class JsReplyProxyHolder {
    /**
     * Null until assigned. WebViewTask kind 0 sets it right after creation.
     */
    public JsReplyProxyBoundaryInterface boundary;
}
