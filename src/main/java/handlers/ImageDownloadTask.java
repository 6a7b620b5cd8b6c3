package handlers;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.AsyncTask;

import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

/**
 * Downloads the image at the given URL and sets it as the wallpaper, then dismisses the activity's
 * progress dialog. The activity is held weakly, so a finished activity is simply skipped.
 */
public final class ImageDownloadTask extends AsyncTask<String, Void, Boolean> {
    public final int kind;
    public final WeakReference<SetWallpaperActivity> activity;
    public final Context context;

    public ImageDownloadTask(int kind, SetWallpaperActivity activity) {
        this.kind = kind;
        this.activity = new WeakReference<>(activity);
        // Application context for WallpaperManager, so the background work holds the activity only
        // weakly.
        this.context = activity.getApplicationContext();
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        try (InputStream in = new URL(urls[0]).openStream()) {
            WallpaperManager.getInstance(context).setStream(in);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        SetWallpaperActivity setWallpaperActivity = activity.get();
        // A collected or destroyed activity is skipped, so no dismissal reaches a window that is
        // gone.
        if (setWallpaperActivity == null || setWallpaperActivity.isDestroyed()) {
            return;
        }
        ProgressDialog dialog = setWallpaperActivity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
