/*
 * Saves a Retrofit image response into the shared gallery and reports the result with a toast.
 * onResponse runs on the callback thread and works out the file extension. It then starts a plain
 * thread that streams the body through save(). Each progress step and the final finish() are
 * posted to the main-thread handler, since they touch the dialog kept in ProgressHolder.dialog.
 * finish() is reached once per call, from the failure path or after the copy, and it clears that
 * static field.
 */
package callbacks;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.selravo.wolf.wallpapers.R;
import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.ProgressHolder;

/**
 * Saves a downloaded image to the gallery as {@code <fileName>.<extension of the URL>}: through
 * MediaStore from API 29, else into the public Pictures folder followed by a media scan. The
 * shared progress dialog follows the copy, and is dismissed and cleared at the end, so the next
 * download builds a new one for its own activity.
 */
public final class DownloadCallback implements Callback<ResponseBody> {
    public final SetWallpaperActivity activity;
    /**
     * Holds the application context, which is enough for the content resolver, the media scan and
     * the toast during the background copy.
     */
    public final Context context;
    public final String fileName;
    /**
     * Bound to the main looper, so the progress updates and finish() posted here run on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadCallback(SetWallpaperActivity activity, Context context, String fileName) {
        this.activity = activity;
        this.context = context.getApplicationContext();
        this.fileName = fileName;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        final ResponseBody body = response.body();
        // A failed HTTP status or an empty body skips the copy and reports failure straight away.
        if (!response.isSuccessful() || body == null) {
            handler.post(() -> finish(false));
            return;
        }
        // The extension comes from the last path segment only. For "/img/wolf.PNG" the last dot
        // (9) is after the last slash (4), giving "png" and the MIME type "image/png". For
        // "/v1.2/wolf" the dot (3) is before the slash (5), so it falls back to "jpg", which maps
        // to "image/jpeg".
        String path = call.request().url().encodedPath();
        int dot = path.lastIndexOf('.');
        final String extension = dot > path.lastIndexOf('/') ? path.substring(dot + 1).toLowerCase() : "jpg";
        // The copy blocks on network and disk I/O, so it runs off the callback thread.
        new Thread(() -> {
            boolean saved = save(body, fileName + "." + extension, "image/" + (extension.equals("jpg") ? "jpeg" : extension));
            handler.post(() -> finish(saved));
        }).start();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        handler.post(() -> finish(false));
    }

    private boolean save(ResponseBody body, String name, String mimeType) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        File file = null;
        try (InputStream in = body.byteStream()) {
            OutputStream out;
            // From API 29 the file goes into a MediaStore row under Pictures. IS_PENDING 1 keeps
            // the row hidden from other apps until the copy is done.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                out = resolver.openOutputStream(uri);
            } else {
                // Before API 29 the file is written directly into the public Pictures directory,
                // which is created first if it is missing.
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                file = new File(dir, name);
                out = new FileOutputStream(file);
            }
            // contentLength() is -1 when the length is unknown; progress is then not reported.
            long total = body.contentLength();
            long written = 0;
            byte[] buffer = new byte[8192];
            // The inner try-with-resources closes the output before the row is published or
            // scanned, so the finished bytes are on disk first.
            try (OutputStream o = out) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    o.write(buffer, 0, n);
                    written += n;
                    if (total > 0) {
                        // The product is computed in long before dividing, so large files don't
                        // overflow. For example, 4096 written of 16384 gives 25.
                        final int percent = (int) (written * 100 / total);
                        handler.post(() -> {
                            // The dialog is read on the UI thread at run time, because finish()
                            // may already have cleared it.
                            if (ProgressHolder.dialog != null) {
                                ProgressHolder.dialog.setProgress(percent);
                            }
                        });
                    }
                }
            }
            // A MediaStore row is made visible by resetting IS_PENDING. A file written directly is
            // announced to the media scanner instead.
            if (uri != null) {
                ContentValues done = new ContentValues();
                done.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, done, null, null);
            } else {
                MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{mimeType}, null);
            }
            return true;
        } catch (Exception e) {
            // Any failure removes the MediaStore row that was inserted, so no pending entry is
            // left behind.
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return false;
        }
    }

    private void finish(boolean saved) {
        // The shared dialog is taken and cleared before dismissing, so a later download creates
        // its own dialog.
        ProgressDialog dialog = ProgressHolder.dialog;
        ProgressHolder.dialog = null;
        // The dialog is dismissed only while it is showing and its activity is still alive,
        // because dismissing a window of a destroyed activity can throw.
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
        Toast.makeText(context, saved ? R.string.download_saved : R.string.download_failed, Toast.LENGTH_SHORT).show();
    }
}
