package util;

import android.app.ProgressDialog;

/** The download progress dialog; DownloadCallback dismisses and clears it when a download ends. */
public class ProgressHolder {
    /**
     * DownloadCallback reads and clears it on the main thread.
     */
    public static ProgressDialog dialog;
}
