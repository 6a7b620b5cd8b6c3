/*
 * Static pass-throughs that forward each call unchanged to the matching WebView or WebSettings
 * method, so callers reach these platform methods through one class without keeping any state.
 */
package app.compat;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Web-related utilities
public abstract class WebViewAccessor {
    public static boolean getSafeBrowsingEnabled(WebSettings settings) {
        return settings.getSafeBrowsingEnabled();
    }

    public static WebChromeClient getWebChromeClient(WebView view) {
        return view.getWebChromeClient();
    }

    /**
     * Static platform call, so no view instance is needed.
     */
    public static PackageInfo getCurrentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    public static WebViewClient getWebViewClient(WebView view) {
        return view.getWebViewClient();
    }

    public static void setSafeBrowsingEnabled(WebSettings settings, boolean enabled) {
        settings.setSafeBrowsingEnabled(enabled);
    }
}
