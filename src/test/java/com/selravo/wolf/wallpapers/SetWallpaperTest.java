package com.selravo.wolf.wallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.td;
import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;
import com.selravo.wolf.wallpapers.local.App;
import com.selravo.wolf.wallpapers.model.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.WallpaperServer;
import util.ProgressHolder;

/** The wallpaper screen shows, sets, saves, favours and reports its image, with or without rewarded ads. */
@Config(shadows = SetWallpaperTest.WallpaperShadow.class)
public class SetWallpaperTest extends AppTestBase {
    /**
     * Tests append a query such as "?shown" or "?retry" to get a distinct URL for the same served
     * file.
     */
    private static final String GREY = "http://127.0.0.1:8765/images/grey.png";

    /** Records what the app hands to the system wallpaper (the built-in shadow needs API 36 classes). */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Stays null until the app calls setStream, so null proves no wallpaper was set.
         */
        static byte[] bytes;

        @Implementation
        protected int setStream(InputStream in, Rect crop, boolean backup, int which) throws java.io.IOException {
            // Reads the whole stream so assertWallpaperSet can compare it byte for byte with
            // grey.png on disk.
            bytes = in.readAllBytes();
            // A fixed id of 1 is returned to the app for every call.
            return 1;
        }
    }

    /**
     * Cast to App to reach daoSession, which openWithAds uses to write the ads config.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Receives every byte the app writes to the gallery item registered in catchGalleryWrites.
     */
    private final ByteArrayOutputStream saved = new ByteArrayOutputStream();

    @After
    public void resetHooks() {
        od.fill = false;
        td.fill = false;
        WallpaperShadow.bytes = null;
        ProgressHolder.dialog = null;
    }

    @Before
    public void catchGalleryWrites() {
        // Writes the app opens on the item with id 1 under the external images URI land in saved
        // instead of a real file.
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
    }

    private SetWallpaperActivity open(String image) {
        // The id 7 and the category "Wolves" travel with the same URL as full, medium and
        // thumbnail image; the category reappears in the report mail body.
        Intent intent = new Intent().putExtra("id", 7L).putExtra("image", image).putExtra("image_m", image)
                .putExtra("thumb", image).putExtra("titleCategory", "Wolves");
        return Robolectric.buildActivity(SetWallpaperActivity.class, intent).setup().get();
    }

    private SetWallpaperActivity openWithAds() {
        // The row must exist before open so the activity finds it while it is created.
        app.daoSession.getAppConfigDao().insertOrReplace(new AppConfig("ads", "", "n", "nw", "video", "inter", "rewarded", 1));
        od.fill = true;
        td.fill = true;
        return open(GREY);
    }

    private void click(SetWallpaperActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling the main looper runs whatever the button's click handler posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertWallpaperSet(SetWallpaperActivity activity) throws Exception {
        // The activity's own progress dialog must be the one on screen, carrying the
        // downloadDirect message.
        assertSame(activity.progressDialog, ShadowDialog.getLatestDialog());
        assertEquals(activity.getString(R.string.downloadDirect), shadowOf(activity.progressDialog).getMessage());
        // The dialog closing marks the end of the set; only then are the captured bytes checked.
        settle(() -> !activity.progressDialog.isShowing());
        assertFalse(activity.progressDialog.isShowing());
        // The path is relative to the working directory and points at the file the server sends
        // for grey.png.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/images/grey.png")), WallpaperShadow.bytes);
    }

    private ContentValues assertSavedToGallery() throws Exception {
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.download_progress), shadowOf(progress).getMessage());
        // A maximum of 100 means progress is shown as a percentage.
        assertEquals(100, progress.getMax());
        // ProgressHolder.dialog going back to null is the signal that the save has finished.
        settle(() -> ProgressHolder.dialog == null);
        assertFalse(progress.isShowing());
        assertEquals(app.getString(R.string.download_saved), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/images/grey.png")), saved.toByteArray());
        // Returns the values of the first MediaStore insert so callers can check name, type,
        // folder and pending flag.
        return shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
    }

    /** The medium image fills the screen; btnScale toggles between crop and fit. */
    @Test
    public void theImageIsShownAndScales() {
        SetWallpaperActivity activity = open(GREY + "?shown");
        // Child 1 of the flipper holds the loaded image, child 2 the retry view and child 0 the
        // loading state.
        settle(() -> activity.viewFlipper.getDisplayedChild() == 1);
        assertEquals(1, activity.viewFlipper.getDisplayedChild());
        assertNotNull(activity.fullImage.getDrawable());
        ImageView.ScaleType before = activity.fullImage.getScaleType();
        click(activity, R.id.btnScale);
        // Only a change of scale type is checked, not which type comes first.
        assertFalse(before == activity.fullImage.getScaleType());
    }

    /** A failed load shows the retry child; btnReset loads again. */
    @Test
    public void aFailedLoadShowsRetryAndResetLoadsAgain() {
        // The server is stopped before open so the first image load fails.
        WallpaperServer.stop();
        SetWallpaperActivity activity = open(GREY + "?retry");
        settle(() -> activity.viewFlipper.getDisplayedChild() == 2);
        assertEquals(2, activity.viewFlipper.getDisplayedChild());

        WallpaperServer.start();
        click(activity, R.id.btnReset);
        // Reset switches to the loading child at once, before the new load completes.
        assertEquals(0, activity.viewFlipper.getDisplayedChild());
        settle(() -> activity.viewFlipper.getDisplayedChild() == 1);
        assertEquals(1, activity.viewFlipper.getDisplayedChild());
    }

    /** With no rewarded ad, btnSet sets the served image as the wallpaper behind a progress dialog. */
    @Test
    public void setWithoutAdsSetsTheWallpaper() throws Exception {
        SetWallpaperActivity activity = open(GREY);
        click(activity, R.id.btnSet);
        assertWallpaperSet(activity);
    }

    /** With no rewarded ad, btnSetW saves the image to the gallery as a pending PNG, then publishes it. */
    @Test
    public void downloadWithoutAdsSavesToTheGallery() throws Exception {
        SetWallpaperActivity activity = open(GREY);
        click(activity, R.id.btnSetW);
        ContentValues values = assertSavedToGallery();
        // The display name must be digits followed by ".png", for example "1712345.png".
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("\\d+\\.png"));
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("Pictures", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // Inserted as pending so the item stays hidden while bytes are written.
        assertEquals(1, (int) values.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        // The first update statement clears the pending flag, which publishes the item.
        assertEquals(0, (int) shadowOf(app.getContentResolver()).getUpdateStatements().get(0).getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING));
    }

    /** For a missing image or a down server, the progress dialogs close, nothing is set or saved, and the user is told. */
    @Test
    public void failedDownloadsCloseTheirProgressDialogs() {
        // The server has no file at this path, so the download fails.
        SetWallpaperActivity activity = open("http://127.0.0.1:8765/images/missing.png");
        click(activity, R.id.btnSet);
        settle(() -> !activity.progressDialog.isShowing());
        assertFalse(activity.progressDialog.isShowing());
        // Null bytes show setStream was never reached.
        assertNull(WallpaperShadow.bytes);

        click(activity, R.id.btnSetW);
        // Captured now, because once closed it is no longer easy to find.
        Dialog progress = ShadowDialog.getLatestDialog();
        settle(() -> ProgressHolder.dialog == null);
        assertFalse(progress.isShowing());
        assertEquals(app.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());

        WallpaperServer.stop();
        click(activity, R.id.btnSetW);
        settle(() -> ProgressHolder.dialog == null);
        // Two toasts have been shown over the three failed downloads in this test.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
        // A failed save must not create any MediaStore entry.
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
    }

    /** Below API 30 the storage permission is asked first; a denial offers the app's settings. */
    @Test
    public void belowApi30StorageIsAskedForAndADenialOffersTheAppSettings() {
        SetWallpaperActivity activity = open(GREY);
        // SDK_INT is lowered only around the click; the finally block puts 35 back even if the
        // click throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            click(activity, R.id.btnSetW);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertArrayEquals(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // No progress dialog may appear while the permission is still being asked for.
        assertNull(ProgressHolder.dialog);
        // Request code 1 with result -1, which is PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{-1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.permDenied), shadowOf(dialog).getMessage().toString());
        // The negative button is the one that opens the app details screen.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals(Uri.fromParts("package", activity.getPackageName(), null), intent.getData());
    }

    /** The btnTitle button stores the wallpaper as a favourite, a second tap removes it; the heart follows. */
    @Test
    public void titleTogglesTheFavourite() {
        SetWallpaperActivity activity = open(GREY);
        // The outline heart means the image is not yet a favourite.
        assertEquals(R.drawable.ic_heart_box_outline, shadowOf(activity.favoriteButton.getDrawable()).getCreatedFromResId());
        click(activity, R.id.btnTitle);
        // getIdByImage gives 0 when the image is not stored and a non-zero id once it is.
        assertTrue(activity.repository.getIdByImage(GREY) != 0);
        assertEquals(R.drawable.ic_heart_box, shadowOf(activity.favoriteButton.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.wallpaperFav), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // A second activity opened for the same image reads the stored favourite and shows the
        // filled heart.
        assertEquals(R.drawable.ic_heart_box, shadowOf(open(GREY).favoriteButton.getDrawable()).getCreatedFromResId());

        click(activity, R.id.btnTitle);
        assertEquals(0, activity.repository.getIdByImage(GREY));
        assertEquals(R.drawable.ic_heart_box_outline, shadowOf(activity.favoriteButton.getDrawable()).getCreatedFromResId());
    }

    /** A picked reason enables send, which mails the report; cancel closes; each open starts fresh. */
    @Test
    public void reportMailsThePickedReason() {
        SetWallpaperActivity activity = open(GREY);
        click(activity, R.id.btnReport);
        Dialog dialog = activity.reportDialog;
        assertTrue(dialog.isShowing());
        // Send stays disabled until a reason is picked.
        assertFalse(dialog.findViewById(R.id.btnReport).isEnabled());
        dialog.findViewById(R.id.rb_bad_quality).performClick();
        assertTrue(dialog.findViewById(R.id.btnReport).isEnabled());
        dialog.findViewById(R.id.btnReport).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The body uses the path of the image URL and the quoted label of the picked reason.
        assertEquals("mailto:" + activity.getString(R.string.report_email) + "?&subject=" + Uri.encode("Report content") + "&body="
                + Uri.encode("Report this image id (/grey.png) Category : Wolves 'Bad Quality'"), intent.getDataString());

        click(activity, R.id.btnReport);
        // Opening the dialog again resets it, so send is disabled again.
        assertFalse(dialog.findViewById(R.id.btnReport).isEnabled());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** With a loaded rewarded ad, each button asks first; the reward sets or saves. */
    @Test
    public void rewardedAdsUnlockSetAndDownload() throws Exception {
        SetWallpaperActivity activity = openWithAds();
        click(activity, R.id.btnSet);
        assertTrue(activity.rewardDialog.isShowing());
        // No download begins before the user continues from the reward dialog.
        assertNull(activity.progressDialog);
        activity.continueButton.performClick();
        assertFalse(activity.rewardDialog.isShowing());
        assertTrue(activity.pendingDownload);
        assertWallpaperSet(activity);

        click(activity, R.id.btnSetW);
        assertTrue(activity.rewardDialog.isShowing());
        assertNull(ProgressHolder.dialog);
        activity.continueButton.performClick();
        // rewardEarned is set by continuing, and it is what lets the save run.
        assertTrue(activity.rewardEarned);
        assertSavedToGallery();
    }

    /** Closing either ad before the reward offers a retry whose button shows the ad again. */
    @Test
    public void closingAnAdEarlyOffersARetry() throws Exception {
        SetWallpaperActivity activity = openWithAds();
        // Dismissing the rewarded interstitial through its callback before any reward must bring
        // up the td retry dialog.
        activity.rewardedInterstitialAd.c.u.onAdDismissed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.td_retry_title), shadowOf(dialog).getTitle().toString());
        // The retry button shows the ad again, whose reward then sets the wallpaper.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.pendingDownload);
        assertWallpaperSet(activity);

        // The same early dismissal for the rewarded ad brings up the od retry dialog, and its
        // retry ends in a gallery save.
        activity.rewardedAd.c.u.onAdDismissed();
        // The dismissed ad is kept, so the retry can show it again.
        assertNotNull(activity.rewardedAd);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.od_retry_title), shadowOf(dialog).getTitle().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertSavedToGallery();
    }
}
