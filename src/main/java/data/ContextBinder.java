package data;

import android.content.Context;

/** Keeps the application context for code that has none of its own (Services). */
public final class ContextBinder {
    public static Context context;

    public static void bind(Context context) {
        // Only the application context is kept, so this static field holds no activity.
        ContextBinder.context = context.getApplicationContext();
    }
}
