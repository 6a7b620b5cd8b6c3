/*
 * Hosts the main screen: a toolbar with a navigation drawer, a three-tab pager, and a series of
 * startup tasks in onCreate. After building the views, onCreate loads AppConfig and starts ads
 * only when the config loads. It may then open an external link or a list screen from intent
 * extras. It also counts launches for a rating prompt, refreshes user-consent info, and shows a
 * one-time ads dialog. Back presses show a confirm dialog instead of leaving at once, and the
 * lifecycle callbacks forward to adLifecycle whenever it is set.
 */
package com.selravo.wolf.wallpapers.activity;

import wallpaper.ui.CategoryPagerAdapter;

import dialogs.AdsDialogClickListener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.core.TaskDispatcher;
import app.ui.listeners.AdsInitListener;
import app.ui.listeners.TaskRunnable;
import app.ui.listeners.ConsentFailureListener;
import app.ui.listeners.DialogClickHandler;
import app.ui.listeners.RatingDialogClickListener;
import app.ui.listeners.RatingChangeListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.selravo.wolf.wallpapers.R;
import com.selravo.wolf.wallpapers.model.AppConfig;

import app.ui.listeners.ConsentFormListener;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import i1.g;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public DrawerLayout drawerLayout;
   public     ActionBarDrawerToggle drawerToggle ;
    public TabLayout tabLayout ;
    public ViewPager2 viewPager;
    /**
     * Tab labels in pager order. The tab mediator indexes this array by page position, so it needs
     * an entry for every page.
     */
    public String[] tabTitles;
     public Dialog rateDialog;
     public AppConfig appConfig;

    /**
     * Backed by the "apprater" file, which holds dontshowagain, launch_count and date_firstlaunch
     * for the rating prompt.
     */
    public SharedPreferences appRatePrefs;
    public SharedPreferences.Editor appRatePrefsEditor;

    /**
     * May be null, so onPause, onResume and onDestroy each check it before calling it.
     */
    public g adLifecycle;


    public static final int NO_FLAGS = 0;

    public float lastRating = 0.0f;

    /**
     * Assigned in each onCreate before the consent update request is sent.
     */
    public ConsentInformation consentInformation;

    /**
     * Loads the consent form. The success and failure callbacks are separate ConsentFormListener
     * instances, both bound to this activity.
     */
    public final void showConsentForm() {
        final ConsentFormListener onFormLoaded = new ConsentFormListener(this);
        final ConsentFormListener onFormFailed = new ConsentFormListener(this);

        // onCreate calls this from the consent-update callback once a form is reported available.
        UserMessagingPlatform.loadConsentForm(this, onFormLoaded, onFormFailed);


    }

    /** Lets the exit dialog finish the activity through the default back behaviour. */
    public static void exitFromDialog(MainActivity activity) {
        // superOnBackPressed is private, so this static bridge lets code outside the class run the
        // default back behaviour that onBackPressed overrides.
        activity.superOnBackPressed();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(2131558401, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }


    /**
     * Instead of the default back behaviour, the confirmation dialog is built and
     * shown. Its positive button goes through DialogClickHandler, and a null negative listener
     * just dismisses the dialog.
     */
    @Override
    public final void onBackPressed() {



        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(2131820799))
                .setMessage(getString(2131820800))
                .setNegativeButton(getString(2131820771), null)
                .setPositiveButton(getString(2131820842), new DialogClickHandler(0, this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427358);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Three labels, one per pager page. Their order fixes which tab gets which label.
        tabTitles = new String[]{getString(2131820794), getString(2131820601), getString(2131820652)};
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        rateDialog = new Dialog(this);
        drawerLayout = findViewById(R.id.drawer);
        // The toggle has no effect until it is registered with addDrawerListener and synced
        // further down.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        appRatePrefs = getSharedPreferences("apprater", MODE_PRIVATE);
        // One editor serves the whole method, and the rating-prompt changes are written by the
        // single commit at the end of that block.
        appRatePrefsEditor = appRatePrefs.edit();

        // loadAppConfig may return null. In that case ads are not initialised and no banner is set
        // up.
        this.appConfig = TaskDispatcher.getInstance(this).loadAppConfig();

        FrameLayout bannerContainer = findViewById(R.id.banner_container);

        if (this.appConfig != null) {
            MobileAds.initialize(this, new AdsInitListener(1));

            // A loaded config with an empty banner id still initialises ads but skips the banner.
            boolean showBanner = !this.appConfig.getBannerId().isEmpty();

            if (showBanner) {
                // The banner task is queued on the container's view rather than run inline during
                // onCreate.
                bannerContainer.post(new TaskRunnable(1, this, bannerContainer));
            }
        }

        setSupportActionBar(toolbar);
        CategoryPagerAdapter pagerAdapter = new CategoryPagerAdapter(this);
        // The adapter gets the same array that the mediator reads, so adapter titles and tab text
        // match.
        pagerAdapter.titles = tabTitles;
        viewPager.setAdapter(pagerAdapter);

        // attach runs after setAdapter. The lambda looks up each tab's label by position, so
        // position 2 gives the third title.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, pos) -> tab.setText(tabTitles[pos])).attach();

        drawerLayout.addDrawerListener(drawerToggle);

        // Sync the toggle's indicator and content description with the drawer state.
        drawerToggle.syncState();


        // Shows the home button that onOptionsItemSelected routes to the drawer toggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list leaves the menu icons in their own colours.
        navigationView.setItemIconTintList(null);


        // Only the first matching extra is acted on, checked in this order: rate or rateApp, then
        // insta, then url.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("rate") || getIntent().getExtras().containsKey("rateApp")) {
                // The app id is the "rate" value when that extra is there, else this app's own package.
                Object appId = getIntent().getExtras().containsKey("rate") ? getIntent().getExtras().get("rate") : getPackageName();
                try {
                    // This tries the Play Store app first. If no activity can handle the intent,
                    // it falls back to a web URL built from a string resource plus the same app id.
                    Uri uri = Uri.parse("market://details?id=" + appId);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.setPackage("com.android.vending");
                    startActivity(goToMarket);
                } catch (android.content.ActivityNotFoundException anfe) {
                    Uri uri = Uri.parse(getString(2131820827) + appId);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            }

            else if (getIntent().getExtras().containsKey("insta")) {
                // Both the app URI and the web fallback come from extras. instaWeb is read only
                // when no activity handles the app intent.
                Uri uri = Uri.parse(getIntent().getExtras().get("insta").toString());
                Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);
                instagramIntent.setPackage("com.instagram.android");

                try {
                    startActivity(instagramIntent);
                } catch (ActivityNotFoundException e) {
                    Uri instaWeb = Uri.parse(getIntent().getExtras().get("instaWeb").toString());
                    startActivity(new Intent(Intent.ACTION_VIEW, instaWeb));
                }
            }
            
            else if (getIntent().getExtras().containsKey("url")) {
                // Both title and url are copied as strings into the intent for ListWallpActivity.
                Intent i = new Intent(this, ListWallpActivity.class);
                i.putExtra("title", getIntent().getExtras().get("title").toString());
                i.putExtra("url", getIntent().getExtras().get("url").toString());
                startActivity(i);
            }
        }


        // Once dontshowagain is true, the whole rating block is skipped, including the launch
        // counter.
        if (!appRatePrefs.getBoolean("dontshowagain", false)) {
            // Each launch that reaches this line adds one, so the third counted launch stores 3.
            Long launch_count = appRatePrefs.getLong("launch_count", 0) + 1;
            appRatePrefsEditor.putLong("launch_count", launch_count);

            Long date_firstLaunch = appRatePrefs.getLong("date_firstlaunch", 0);
            // Zero means no first-launch time was stored yet, so this run records the current
            // time.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                appRatePrefsEditor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // The prompt needs at least three counted launches and one hour (3,600,000 ms) since
            // the first launch. A third launch 30 minutes after the first shows nothing.
            if (launch_count >= 3) {
                if (System.currentTimeMillis() >= date_firstLaunch + (1000 * 60 * 60)) {

                    rateDialog.setContentView(2131427363);
                    ImageButton cancelRate = rateDialog.findViewById(2131230833);
                    AppCompatButton rateButton = rateDialog.findViewById(2131230836);
                    RatingBar ratingBar = rateDialog.findViewById(2131231143);

                    cancelRate.setOnClickListener(new RatingDialogClickListener(this, 0));

                    // The rate button starts faded and disabled. RatingChangeListener receives it
                    // so that a rating change can update it.
                    rateButton.setAlpha(0.2f);
                    rateButton.setEnabled(false);

                    rateButton.setOnClickListener(new RatingDialogClickListener(this, 1));
                    ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, rateButton));

                    // Back presses and outside taps do not dismiss this dialog.
                    rateDialog.setCancelable(false);

                    // Copies the window's current attributes before widening them to full width,
                    // so the other attributes are kept.
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(rateDialog.getWindow().getAttributes());
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;

                    rateDialog.getWindow().setAttributes(params);
                    rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    rateDialog.getWindow().setGravity(Gravity.BOTTOM);
                    rateDialog.show();
                }
            }
            // commit writes synchronously, and it runs whether or not the prompt was shown, so the
            // incremented count is saved on every counted launch.
            appRatePrefsEditor.commit();
        }

        // Consent info is refreshed on every onCreate, with default request parameters. The result
        // goes to a lambda that shows an available form; failures go to ConsentFailureListener.
        final ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .build();

        final ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        this.consentInformation = consentInformation;

        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> { if (consentInformation.isConsentFormAvailable()) showConsentForm(); },
                new ConsentFailureListener(0));



        {
            // The ads dialog shows at most once, because the flag is saved before show and stays
            // set even if the user never taps a button.
            final Dialog dialog = new Dialog(this);
            final SharedPreferences preferences = getSharedPreferences("adsDialog", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            boolean showDialog = !preferences.getBoolean("adsDialog", false);

            if (showDialog) {
                dialog.setContentView(2131427382);
                ImageButton cancelButton = dialog.findViewById(2131230833);
                AppCompatButton openPlayStore = dialog.findViewById(2131230836);

                // Both buttons use the same listener type, told apart by the index 0 or 1.
                cancelButton.setOnClickListener(new AdsDialogClickListener(dialog, 0));

                openPlayStore.setOnClickListener(new AdsDialogClickListener(dialog, 1));

                dialog.setCancelable(false);

                WindowManager.LayoutParams dialogParams = new WindowManager.LayoutParams();
                dialogParams.copyFrom(dialog.getWindow().getAttributes());
                dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;

                dialog.getWindow().setAttributes(dialogParams);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                editor.putBoolean("adsDialog", true);
                // apply writes in the background, unlike the commit used for the rating prefs.
                editor.apply();
                dialog.show();
            }
        }
    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // The home button toggles the navigation drawer, respecting its lock mode.
        if (item != null && item.getItemId() == android.R.id.home) {
            // The toggle's return value is ignored, so the home item is always reported as
            // handled.
            drawerToggle.onOptionsItemSelected(item);
            return true;
        }

        int itemId = item.getItemId();

        // Search opens SearchActivity, and any other item falls through to the superclass.
        if (itemId == R.id.search_menu) {
            Intent intent = new Intent(MainActivity.this, SearchActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each drawer selection builds a new TaskDispatcher instead of using getInstance. Its
        // result is returned as whether the item was handled.
        return new TaskDispatcher(0, this).onMenuItemSelected(null, item);
    }

    @Override
    public final void onPause() {
        g adLifecycle = this.adLifecycle;
        if (adLifecycle != null) {
            // Called before super.onPause, while onResume calls d after super.onResume.
            adLifecycle.c();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        g adLifecycle = this.adLifecycle;
        if (adLifecycle != null) {
            adLifecycle.d();
        }
    }

    @Override
    public final void onDestroy() {
        g adLifecycle = this.adLifecycle;
        if (adLifecycle != null) {
            // Called before super.onDestroy.
            adLifecycle.a();
        }
        super.onDestroy();
    }

    private void superOnBackPressed() {
        // Runs AppCompatActivity's back handling and bypasses the confirm dialog shown by the
        // override.
        super.onBackPressed();
    }

}
