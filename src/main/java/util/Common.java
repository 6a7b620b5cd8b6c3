package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.color.MaterialColors;

/** Shared helpers: the Play Store listing and theme colours. */
public class Common {

    /** Opens this app's Play Store page, or its web listing when no store app is there. */
    public static void rateApp(Context context) {
        String packageName = context.getPackageName();
        try {
            Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // Restricted to the Play Store app. Without it, startActivity throws
            // ActivityNotFoundException and the web listing opens instead.
            market.setPackage("com.android.vending");
            context.startActivity(market);
        } catch (ActivityNotFoundException e) {
            // The package name is appended to the resource string.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(2131820827) + packageName)));
        }
    }

    public static int themeColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** overlay drawn at alpha over background. */
    public static int blend(int background, float alpha, int overlay) {
        // MaterialColors.layer takes the overlay before alpha. Alpha 0 gives background, 1 gives
        // overlay.
        return MaterialColors.layer(background, overlay, alpha);
    }
}
