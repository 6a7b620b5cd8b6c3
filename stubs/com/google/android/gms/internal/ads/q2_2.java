// Stand-in for SupportSQLiteOpenHelper.Configuration (R8-merged into GMA internals).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class q2_2 {
    public boolean u;
    public Object v, w, x;

    public q2_2(Context context, String name, androidx.fragment.app.e_2 callback, boolean noBackupDirectory) {
        v = context;
        w = name;
        x = callback;
        u = noBackupDirectory;
    }
}
