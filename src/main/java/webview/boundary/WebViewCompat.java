/*
 * Static WebView helpers: one reads the loaded provider package reflectively from the platform
 * factory, the other wraps a provider-created boundary object for a given WebView in an adapter.
 */
package webview.boundary;

import app.compat.ProviderHolder;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import webview.adapter.WebViewAdapter;

public abstract class WebViewCompat {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    public static PackageInfo getLoadedPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Reflection on a hidden platform class; any lookup or invocation failure propagates as
        // one of the declared checked exceptions.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo", null).invoke(null, null);
    }

    public static WebViewAdapter createProvider(WebView webview) {
        // The shared provider factory creates the boundary, which the adapter then keeps as its
        // delegate.
        WebViewProviderBoundaryInterface provider = ProviderHolder.factory.createWebView(webview);
        WebViewAdapter webviewadapter = new WebViewAdapter(8, false);
        webviewadapter.delegate = provider;
        return webviewadapter;
    }
}
