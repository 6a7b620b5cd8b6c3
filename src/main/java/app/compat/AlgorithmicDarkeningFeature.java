/*
 * Decides whether the "ALGORITHMIC_DARKENING" WebView feature can be used. a() reports framework
 * support from API 33 (TIRAMISU) on. b() first requires the superclass check to pass. Below API 29
 * it then also requires the WebView package's version string to begin with a number of at least
 * 105.
 */
package app.compat;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends c_2 {
    public final Pattern versionPattern;

    @Override
    public final boolean a() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    @Override
    public final boolean b() {
        if (!super.b()) {
            return false;
        }
        // From Q (API 29) on, no package lookup is needed once super.b() has passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        PackageInfo packageInfo;
        // O (API 26) and later ask for the current WebView package directly. Older releases use a
        // reflective lookup, and if it fails packageInfo stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            packageInfo = WebViewAccessor.getCurrentWebViewPackage();
        } else {
            packageInfo = null;
            try {
                packageInfo = webview.boundary.WebViewCompat.getLoadedPackageInfo();
            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                // the package stays unknown and the feature counts as unsupported
            }
        }
        if (packageInfo == null) {
            return false;
        }
        // Only the leading run of digits counts. "104.0.5112.97" yields 104, which fails the test;
        // "105.0.1" yields 105, which passes.
        Matcher matcher = this.versionPattern.matcher(packageInfo.versionName);
        return matcher.find() && Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) >= 105;
    }

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // \A anchors the match at the very start of versionName, so find() cannot pick up digits
        // that appear after the first dot.
        this.versionPattern = Pattern.compile("\\A\\d+");
    }
}
