/*
 * Shows one wallpaper full screen from image URLs passed in the launching intent, and lets the
 * user scale, reset, report, favorite, apply or download it. onCreate builds a Wallpaper from the
 * extras, routes every button to onClick, sets the favorite icon from the repository and, when a
 * stored app config exists, starts the ad loads whose callbacks receive this activity. onClick
 * picks an action by view id; applying and downloading go through the reward dialog when
 * rewardedAd is set, and otherwise run at once. Below Android 11, downloading needs the storage
 * permission, and onRequestPermissionsResult retries the download after a grant. The pause, resume
 * and destroy callbacks are forwarded to the banner view.
 */
package com.selravo.wolf.wallpapers.activity;

import com.squareup.picasso.Picasso;

import androidx.core.content.ContextCompat;

import app.ui.listeners.AdLoadCallback;
import app.ui.listeners.ContinueClickListener;
import handlers.ImageDownloadTask;
import app.ui.listeners.AdsInitListener;
import app.ui.listeners.InterstitialLoadCallback;
import app.ui.listeners.AdDialogClickListener;
import app.ui.listeners.ReportClickListener;
import app.ui.listeners.ReportReasonListener;

import app.compat.TaggedHolder;

import repository.WallpaperRepository;

import android.app.AlertDialog;
import android.app.Dialog;
import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.td;
import com.selravo.wolf.wallpapers.R;
import com.selravo.wolf.wallpapers.model.AppConfig;
import com.selravo.wolf.wallpapers.model.DaoSession;
import com.selravo.wolf.wallpapers.model.Wallpaper;
import com.selravo.wolf.wallpapers.model.WallpaperDao;

import base.BaseActivity;

import adrequest.RequestOptions;

import ads.AdLifecycle;
import ads.AdRequestHolder;
import ads.BannerView;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import fullscreen.FullScreenAd;

import androidx.core.app.ActivityCompat;

import app.core.TaskDispatcher;

import manager.AdsManager;

import callbacks.InterstitialLoadListener;

import support.BannerLoadTask;

public class SetWallpaperActivity extends BaseActivity
        implements View.OnClickListener, Serializable {
    public static final int INITIAL_STATE = 0;
    public ImageView fullImage;
    public ImageButton favoriteButton;
    public ViewFlipper viewFlipper;
    /**
     * Built in onCreate from the intent extras; it is written to the database only when the user
     * marks it as a favorite.
     */
    public Wallpaper wallpaper;
    public WallpaperRepository repository;
    public Dialog reportDialog;
    /**
     * Title of the report dialog, built once in onCreate from the image URL and the category
     * extra.
     */
    public String reportText;
    public String reportReason;
    /**
     * Created on the first apply and reused by later applies; onDestroy dismisses it if it is
     * still showing.
     */
    public ProgressDialog progressDialog;
    /**
     * Kind 12 holder whose payload is a weak reference to this activity, set in onCreate before
     * any download can start.
     */
    public TaggedHolder downloadHelper;
    public AppConfig appConfig;
    public td rewardedInterstitialAd;
    public BannerView adView;
    /**
     * Null until set from outside this class; onClick checks it to choose between the reward
     * dialog and the direct action.
     */
    public od rewardedAd;
    public FrameLayout adContainer;
    public Dialog rewardDialog;
    public Button continueButton;
    public boolean rewardEarned;
    public boolean pendingDownload;

    /**
     * Flips back to the first child and reloads the medium-size image, so the reset button also
     * lands here. The fullscreen flag hides the status bar while the image is shown.
     */
    public final void showImage() {
        viewFlipper.setDisplayedChild(0);
        Picasso.with(getApplicationContext()).load(wallpaper.getImageM()).into(fullImage, new TaggedHolder(2, this));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The progress dialog is skipped while finishing, but the ImageDownloadTask for the full-size
     * image URL starts either way.
     */
    public final void applyWallpaper() {
        if (!isFinishing()) {
            String string = getString(R.string.downloadDirect);
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            progressDialog.setMessage(string);
            progressDialog.show();
        }
        new ImageDownloadTask(0, this).execute(new String[]{wallpaper.getImage()});
    }

    /**
     * From API 30 (R) up, no runtime permission is requested. The millisecond timestamp gives each
     * download its own name.
     */
    public final void downloadWallpaper() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            downloadHelper.startDownload(this, wallpaper.getImage(), System.currentTimeMillis() + "");
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 must match the check in onRequestPermissionsResult, which calls
                // this method again after a grant.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            }
            downloadHelper.startDownload(this, wallpaper.getImage(), System.currentTimeMillis() + "");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                return;
            case R.id.btnReport:
                if (!isFinishing()) {
                    // Setting the content again on each open gives fresh views, so listeners and
                    // the disabled state never carry over from an earlier open.
                    reportDialog.setContentView(R.layout.dialog_report);
                    RadioGroup radioGroup = reportDialog.findViewById(R.id.rdb_main);
                    TextView textView = reportDialog.findViewById(R.id.tv_title);
                    Button button = reportDialog.findViewById(2131230838);
                    Button button2 = reportDialog.findViewById(R.id.btnReport);
                    // The send button starts disabled; the radio-group listener is given the
                    // button.
                    button2.setEnabled(false);
                    textView.setText(reportText);
                    radioGroup.setOnCheckedChangeListener(new ReportReasonListener(this, button2));
                    // ReportClickListener kinds 1 and 2 tell the two dialog buttons apart; kind 0
                    // is the close button of the reward dialog.
                    button.setOnClickListener(new ReportClickListener(this, 1));
                    button2.setOnClickListener(new ReportClickListener(this, 2));
                    reportDialog.show();
                    return;
                }
                return;
            case R.id.btnReset:
                showImage();
                return;
            case R.id.btnScale:
                // Any scale type other than CENTER_CROP switches to CENTER_CROP, so the first tap
                // after loading may crop rather than fit.
                fullImage.setScaleType((fullImage.getScaleType() == ImageView.ScaleType.CENTER_CROP) ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
                return;
            case R.id.btnSet:
                if (rewardedAd != null) {
                    // The flag tells the continue listener which action follows: false here for
                    // applying, true under btnSetW for downloading.
                    continueButton.setOnClickListener(new ContinueClickListener(this, false));
                    rewardDialog.show();
                    return;
                } else {
                    applyWallpaper();
                }
                // A null appConfig means no stored config was found in onCreate, so no
                // interstitial was requested.
                if (appConfig == null || appConfig.getInterstitialId().isEmpty()) {
                    return;
                }
                // The interstitial comes from AdsManager.interstitialAd and is shown only if one
                // is present there.
                FullScreenAd fullScreenAd = AdsManager.interstitialAd;
                if (fullScreenAd != null) {
                    fullScreenAd.show(this);
                    return;
                } else {
                    return;
                }
            case R.id.btnSetW:
                if (rewardedAd != null) {
                    continueButton.setOnClickListener(new ContinueClickListener(this, true));
                    rewardDialog.show();
                    return;
                } else {
                    downloadWallpaper();
                }
                return;
            case R.id.btnTitle:
                // An id of 0 means the image URL is not stored, so the tap adds a favorite;
                // otherwise the tap removes it.
                if (repository.getIdByImage(wallpaper.getImage()) == 0) {
                    repository.daoSession.getWallpaperDao().insert(wallpaper);
                    favoriteButton.setImageResource(R.drawable.ic_heart_box);
                    if (!isFinishing()) {
                        new AlertDialog.Builder(this).setIcon(R.drawable.ic_star).setTitle(R.string.wallpaperFav).setNegativeButton(R.string.dialogNegative, null).create().show();
                        return;
                    }
                    return;
                }
                // The row is matched by image URL with LIKE, with the URL bound as the parameter
                // rather than spliced into the SQL.
                Cursor deleted = repository.daoSession.getDatabase()
                        .rawQuery("DELETE FROM wallpaper WHERE " + WallpaperDao.Properties.Image.columnName + " LIKE ?",
                                new String[]{wallpaper.getImage()});
                // rawQuery runs its statement lazily, so the cursor is moved once to make the
                // DELETE execute, then closed.
                deleted.moveToNext();
                deleted.close();
                favoriteButton.setImageResource(R.drawable.ic_heart_box_outline);
                return;
            default:
                return;
        }
    }


    @Override

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_set);
        rewardDialog = new Dialog(this);

        downloadHelper = new TaggedHolder(12);
        downloadHelper.payload = new WeakReference<>(this);
        repository = WallpaperRepository.getInstance(this);
        // Only the presence of "id" is checked; without it the activity finishes before any view
        // or listener is set up.
        if (getIntent().hasExtra("id")) {
            wallpaper = new Wallpaper();
            wallpaper.setImage(getIntent().getStringExtra("image"));
            wallpaper.setImageM(getIntent().getStringExtra("image_m"));
            wallpaper.setThumb(getIntent().getStringExtra("thumb"));
            String category = getIntent().getStringExtra("titleCategory");
            String imageUrl = getIntent().getStringExtra("image");
            // The substring keeps the slash. For example, ".../w/abc.jpg" in "Forest" gives
            // "Report this image id (/abc.jpg) Category : Forest".
            this.reportText = "Report this image id (" + imageUrl.substring(imageUrl.lastIndexOf("/")) + ")";
            this.reportText += " Category : " + category;
        } else {
            finish();
            return;
        }
        ImageButton imageButton = findViewById(R.id.btnScale);
        Button button = findViewById(R.id.btnReset);
        this.fullImage = findViewById(R.id.imgFull);
        this.reportDialog = new Dialog(this);
        this.viewFlipper = findViewById(R.id.viewFlipper);
        this.favoriteButton = findViewById(R.id.btnTitle);
        AppCompatButton appCompatButton = findViewById(R.id.btnSet);
        ImageButton imageButton2 = findViewById(R.id.btnReport);
        ImageButton imageButton3 = findViewById(R.id.btnSetW);
        ImageButton imageButton4 = findViewById(R.id.btnBack);
        imageButton3.setOnClickListener(this);
        appCompatButton.setOnClickListener(this);
        imageButton4.setOnClickListener(this);
        this.favoriteButton.setOnClickListener(this);
        imageButton2.setOnClickListener(this);
        button.setOnClickListener(this);
        imageButton.setOnClickListener(this);
        // Filled heart when the image URL is already stored, outline when the lookup returns 0.
        this.favoriteButton.setImageResource(this.repository.getIdByImage(this.wallpaper.getImage()) == 0 ? R.drawable.ic_heart_box_outline : R.drawable.ic_heart_box);
        TaskDispatcher dispatcher = TaskDispatcher.getInstance(this);
        adContainer = findViewById(R.id.FL_ad_container);
        // Ads are set up only when the config table has rows and loadAppConfig returns one. Each
        // ad unit loads only if its id is non-empty.
        if (((DaoSession) dispatcher.payload).getAppConfigDao().count() != 0) {
            AppConfig config = dispatcher.loadAppConfig();
            appConfig = config;
            if (config != null) {
                MobileAds.initialize(this, new AdsInitListener(2));
                if (!appConfig.getInterstitialId().isEmpty()) {
                    FullScreenAd.load(this, appConfig.getInterstitialId(), new AdRequestHolder(new RequestOptions(2)), new InterstitialLoadListener());
                }
                if (!appConfig.getVideoId().isEmpty()) {
                    od.a(this, appConfig.getVideoId(), new AdRequestHolder(new RequestOptions(2)), new AdLoadCallback(this));
                }
                if (!appConfig.getRewardedInterstitialAd().isEmpty()) {
                    td.a(this, appConfig.getRewardedInterstitialAd(), new AdRequestHolder(new RequestOptions(2)), new InterstitialLoadCallback(this));
                }
                if (!appConfig.getBannerId().isEmpty()) {
                    // Posting to the container runs the banner load later on the main thread,
                    // after onCreate has returned.
                    adContainer.post(new BannerLoadTask(3, this));
                }
            }
        }


        rewardDialog.setContentView(R.layout.dialog_reward);
        ImageButton closeButton = rewardDialog.findViewById(R.id.btnDialogClose);
        continueButton = rewardDialog.findViewById(R.id.btnContinue);
        TextView tv_description1 = rewardDialog.findViewById(R.id.tv_description1);
        TextView tv_title1 = rewardDialog.findViewById(R.id.tv_title1);
        closeButton.setOnClickListener(new ReportClickListener(this, 0));
        tv_description1.setText(R.string.popup_reward_message);
        tv_title1.setText(R.string.popup_reward_title);
        continueButton.setText(R.string.popup_reward_button);
        // Because the dialog is not cancelable, the close button's listener or the continue
        // listener has to dismiss it.
        rewardDialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(rewardDialog.getWindow().getAttributes());
        // The dialog shows as a full-width bottom sheet with a transparent background.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        rewardDialog.getWindow().setAttributes(layoutParams);
        rewardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rewardDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Runs last so the image loads into views that are already found and wired.
        showImage();
    }

    @Override
    public final void onDestroy() {
        AdLifecycle adLifecycle = adView;
        if (adLifecycle != null) {
            adLifecycle.destroy();
        }
        Dialog dialog = progressDialog;
        // The dialog is dismissed only while it is showing and the activity is not finishing.
        if (dialog != null && dialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AdLifecycle adLifecycle = adView;
        if (adLifecycle != null) {
            adLifecycle.pause();
        }
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result, for example from a cancelled request, counts as a denial. A
            // first result other than PERMISSION_GRANTED also counts as a denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (!isFinishing()) {
                    // The denial dialog's close button gets an AdDialogClickListener of kind 0.
                    new AlertDialog.Builder(this).setIcon(2131165370).setTitle(R.string.permWallpaper).setMessage(R.string.permDenied).setNegativeButton(R.string.permClose, new AdDialogClickListener(0, this)).create().show();
                }
            } else {
                // The permission is granted now, so the retry passes the check and starts the
                // download.
                downloadWallpaper();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdLifecycle adLifecycle = adView;
        if (adLifecycle != null) {
            adLifecycle.resume();
        }
    }
}
