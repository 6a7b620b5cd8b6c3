/*
 * Static helpers for permission checks and for loading color state lists. checkPermissionCompat
 * answers a plain permission check, but before Android 13 it treats the notification permission as
 * a question of whether notifications are enabled. checkOpPermission combines the runtime
 * permission with its app-op, and ReceiverCompat relies on its result of 0. loadColorStateList
 * reads a shared ColorCache, keyed by resources and theme, under ColorCache.lock. On a miss it
 * inflates XML color lists itself and stores the result; in every other case it falls back to the
 * framework.
 */
package app.compat2;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;

import res.CachedColor;
import res.ColorCache;
import res.ThemeKey;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

public abstract class PermissionCompat {
    public static final Object nullPermissionValue = null;

    /**
     * Returns 0 for granted and -1 for denied; a null permission throws before any lookup happens.
     */
    public static int checkPermissionCompat(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Before API 33 the notification permission is not a runtime grant, so the answer comes
        // from whether notifications are enabled for the app.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission)) {
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                return 0;
            }
            return -1;
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * Returns 0 when both the permission and its app-op allow the call. Returns -1 when the
     * permission is denied or no package can be found, and -2 when the app-op refuses. A
     * permission with no app-op counts as granted once the permission check passes.
     */
    public static int checkOpPermission(Context context, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        String _packageName = context.getPackageName();
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        String _op = AppOpsManagerCompat.permissionToOp(permission);
        if (_op == null) {
            return 0;
        }
        // Without a package name, the first package sharing this uid is used; an empty or null
        // package list means denial.
        if (_packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return -1;
            }
            _packageName = packages[0];
        }
        int result;
        int myUid = Process.myUid();
        String opPkg = context.getPackageName();
        // Both uids come from Process.myUid(), so only the package comparison picks the branch. On
        // Q and later, both the calling uid and this process's op package must pass, and the
        // second check runs only after the first returns 0.
        if (myUid == uid && Objects.equals(opPkg, _packageName)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                result = appOpsManager.checkOpNoThrow(_op, Binder.getCallingUid(), _packageName);
                if (result == 0) {
                    result = appOpsManager.checkOpNoThrow(_op, uid, context.getOpPackageName());
                }
            } else {
                result = AppOpsManagerCompat.noteProxyOpNoThrow(context, _op, _packageName);
            }
        } else {
            result = AppOpsManagerCompat.noteProxyOpNoThrow(context, _op, _packageName);
        }
        // Any nonzero app-op result maps to -2.
        if (result != 0) {
            return -2;
        }
        return 0;
    }

    /**
     * A cached list is returned only while its stored configuration and theme hash still match; a
     * stale entry is removed. For example, after a configuration change the cached id is dropped
     * and inflated again.
     */
    public static ColorStateList loadColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThemeKey key = new ThemeKey(resources, theme);
        ColorStateList colorStateList = null;
        ColorStateList cachedList = null;
        synchronized (ColorCache.lock) {
            SparseArray<CachedColor> sparseArray = (SparseArray) ColorCache.entries.get(key);
            if (sparseArray != null && sparseArray.size() > 0) {
                CachedColor cached = sparseArray.get(id);
                if (cached != null) {
                    if (cached.configuration.equals(resources.getConfiguration()) && ((theme == null && cached.themeHash == 0) || (theme != null && cached.themeHash == theme.hashCode()))) {
                        cachedList = cached.value;
                    } else {
                        sparseArray.remove(id);
                    }
                }
            }
        }
        if (cachedList != null) {
            return cachedList;
        }
        // A single TypedValue is reused through ColorCache.typedValue and created lazily on first
        // use.
        TypedValue tempValue = (TypedValue) ColorCache.typedValue.get();
        if (tempValue == null) {
            tempValue = new TypedValue();
            ColorCache.typedValue.set(tempValue);
        }
        resources.getValue(id, tempValue, true);
        int type = tempValue.type;
        // Only values that are not color ints are treated as XML color lists. A plain color int
        // skips inflation and goes to the framework call at the end, and an inflation failure is
        // logged and falls through the same way.
        if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
            XmlResourceParser xml = resources.getXml(id);
            try {
                colorStateList = ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (colorStateList != null) {
            synchronized (ColorCache.lock) {
                WeakHashMap<ThemeKey, SparseArray<CachedColor>> weakHashMap = ColorCache.entries;
                SparseArray<CachedColor> sparseArray2 = weakHashMap.get(key);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray<>();
                    weakHashMap.put(key, sparseArray2);
                }
                // The entry records the configuration and theme so that the match test at the top
                // can reject it later.
                sparseArray2.append(id, new CachedColor(colorStateList, key.resources.getConfiguration(), theme));
            }
            return colorStateList;
        }
        return resources.getColorStateList(id, theme);
    }
}
