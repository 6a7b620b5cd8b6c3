/*
 * TaskDispatcher picks its behaviour from an integer kind, fixed at construction, and casts an
 * untyped payload to whatever object the chosen branch needs. It implements many callback
 * interfaces: Retrofit and Picasso callbacks, an accessibility command, a menu callback, a
 * provider, an activity-result callback and others, so one instance can serve whichever role its
 * kind selects. Each caller must pair a kind with a payload of the matching type, or the cast
 * throws ClassCastException. Static helpers create and validate a WorkManager-style SQLite schema,
 * and a lazily created static instance wraps the greenDAO session used to store and load
 * AppConfig.
 */
package app.core;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.E_2;
import androidx.fragment.app.H;
import androidx.lifecycle.K_2;
import androidx.lifecycle.N_2;
import androidx.lifecycle.P_2;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;

import binder.BaseProxy;
import binder.ParcelCodec;

import checks.Checks;

import com.google.android.gms.internal.ads.Dd;
import com.google.android.material.navigation.NavigationView;
import com.selravo.wolf.wallpapers.activity.AboutUsActivity;
import com.selravo.wolf.wallpapers.activity.ListWallpActivity;
import com.selravo.wolf.wallpapers.activity.MainActivity;
import com.selravo.wolf.wallpapers.activity.SearchActivity;
import com.selravo.wolf.wallpapers.activity.SplashActivity;
import com.selravo.wolf.wallpapers.local.App;
import com.selravo.wolf.wallpapers.model.AppConfig;
import com.selravo.wolf.wallpapers.model.Category;
import com.selravo.wolf.wallpapers.model.DaoSession;
import com.selravo.wolf.wallpapers.model.Wallpaper;

import common.ApiClient;
import common.TelemetryData;
import common.ValidationResult;

import continuation.Continuation;

import errors.ErrorUtil;

import fragment.CategoryFragment;
import fragment.WallpapersFragment;

import host.ActivityHost;

import retrofit2.Call;
import http.CallFuture;
import retrofit2.Callback;
import http.ExecutorRunnable;
import retrofit2.Response;

import inject.Provider;

import util.Common;

import loader.LoaderCallback;

import androidx.appcompat.view.menu.MenuBuilder;

import org.greenrobot.greendao.query.Query;

import remote.RemoteCall;

import result.ActivityResult;
import result.ResultCallback;

import results.Results;

import schema.ColumnInfo;
import schema.ForeignKey;
import schema.Index;
import schema.TableInfo;

import sheet.SheetCallback;

import sqlite.SqlDatabase;

import state.FragmentStore;

import tasks.TaskSource;

import telemetry.TelemetryClient;
import telemetry.TelemetryServiceProxy;

import time.TickSource;
import time.TimeSource;

import transport.ContextFactory;

import wallpaper.ui.CategoryAdapter;
import wallpaper.ui.WallpaperViewHolder;
import wallpaper.ui.WallpaperAdapter;

import viewmodel.CreationExtras;
import viewmodel.ViewModelInitializer;

import widget.ViewListener;

import work.Preference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskDispatcher implements
        MenuBuilder.Callback, Callback, AccessibilityViewCommand, com.squareup.picasso.Callback, RemoteCall, Provider,
        androidx.emoji2.text.i_2, ResultCallback, P_2, ViewListener {

    /**
     * Selects the branch in perform, onFailure, onResponse and get. Kinds that a switch does not
     * list fall into its default branch, so the payload must still match that branch's cast.
     */
    public final int kind;
    /**
     * Public and mutable, so getInstance can fill it after construction; each method casts it to
     * the type its branch expects.
     */
    public Object payload;

    /**
     * Holds the dispatcher that getInstance builds on its first call; later calls return it
     * unchanged.
     */
    public static TaskDispatcher instance;

    /**
     * Leaves payload null, for roles that need none or that set it afterwards, as getInstance
     * does.
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 25 marks the view-model factory role; the null check runs before storing, so create()
     * never iterates a null array.
     */
    public TaskDispatcher(ViewModelInitializer[] initializers) {
        this.kind = 25;
        Checks.checkNotNullValue(initializers, "initializers");
        this.payload = initializers;
    }

    /**
     * Kind 21 stores the application context rather than the given one, so the dispatcher holds no
     * shorter-lived context such as an activity; get() hands it back through the default branch.
     */
    public TaskDispatcher(Context context) {
        this.kind = 21;
        this.payload = context.getApplicationContext();
    }

    // Creates the WorkManager tables and records the Room identity hash.
    public static void createTables(SqlDatabase db) {
        // Dependency is created before WorkSpec, which it references; SQLite accepts a foreign key
        // to a table that does not exist yet and checks it only when rows change.
        db.execSql("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        // IF NOT EXISTS makes a rerun harmless, but it will not alter an existing table whose
        // columns differ; validateSchema is what detects such a mismatch.
        db.execSql("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        db.execSql("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        db.execSql("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSql("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        db.execSql("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Key/long pairs; nextJobSchedulerId keeps its counter here under the key
        // next_job_scheduler_id.
        db.execSql("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row, however many times the
        // method runs.
        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Returns normally for an empty list; on the first element it throws whatever
     * ErrorUtil.unexpectedElement builds. A null list throws NullPointerException at iterator().
     */
    public static void assertEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw ErrorUtil.unexpectedElement(iterator);
        }
    }

    /**
     * For each table, in the order Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName,
     * WorkProgress, Preference, builds the expected TableInfo, reads the live one with
     * TableInfo.read and compares them with equals. The first mismatch returns a failure whose
     * message holds both descriptions. Success needs all seven to match. room_master_table is not
     * checked.
     */
    public static ValidationResult validateSchema(SqlDatabase db) {
        HashMap hashMap = new HashMap(2);
        // The first ColumnInfo argument follows the column's place in the PRIMARY KEY from
        // createTables (1 and 2 for a composite key, 0 for other columns), and the last flag
        // follows NOT NULL.
        hashMap.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
        hashMap.put("prerequisite_id", new ColumnInfo(2, 1, "prerequisite_id", "TEXT", null, true));
        HashSet hashSet = new HashSet(2);
        // Two separate keys, one per referencing column, mirroring the two FOREIGN KEY clauses
        // with CASCADE on update and delete.
        hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
        hashSet2.add(new Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
        TableInfo tableInfo = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(db, "Dependency");
        if (!tableInfo.equals(read)) {
            return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        HashMap hashMap2 = new HashMap(25);
        hashMap2.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
        hashMap2.put("state", new ColumnInfo(0, 1, "state", "INTEGER", null, true));
        hashMap2.put("worker_class_name", new ColumnInfo(0, 1, "worker_class_name", "TEXT", null, true));
        // False here because input_merger_class_name is the WorkSpec column created without NOT
        // NULL; required_network_type and content_uri_triggers below are likewise nullable.
        hashMap2.put("input_merger_class_name", new ColumnInfo(0, 1, "input_merger_class_name", "TEXT", null, false));
        hashMap2.put("input", new ColumnInfo(0, 1, "input", "BLOB", null, true));
        hashMap2.put("output", new ColumnInfo(0, 1, "output", "BLOB", null, true));
        hashMap2.put("initial_delay", new ColumnInfo(0, 1, "initial_delay", "INTEGER", null, true));
        hashMap2.put("interval_duration", new ColumnInfo(0, 1, "interval_duration", "INTEGER", null, true));
        hashMap2.put("flex_duration", new ColumnInfo(0, 1, "flex_duration", "INTEGER", null, true));
        hashMap2.put("run_attempt_count", new ColumnInfo(0, 1, "run_attempt_count", "INTEGER", null, true));
        hashMap2.put("backoff_policy", new ColumnInfo(0, 1, "backoff_policy", "INTEGER", null, true));
        hashMap2.put("backoff_delay_duration", new ColumnInfo(0, 1, "backoff_delay_duration", "INTEGER", null, true));
        hashMap2.put("period_start_time", new ColumnInfo(0, 1, "period_start_time", "INTEGER", null, true));
        hashMap2.put("minimum_retention_duration", new ColumnInfo(0, 1, "minimum_retention_duration", "INTEGER", null, true));
        hashMap2.put("schedule_requested_at", new ColumnInfo(0, 1, "schedule_requested_at", "INTEGER", null, true));
        hashMap2.put("run_in_foreground", new ColumnInfo(0, 1, "run_in_foreground", "INTEGER", null, true));
        hashMap2.put("out_of_quota_policy", new ColumnInfo(0, 1, "out_of_quota_policy", "INTEGER", null, true));
        hashMap2.put("required_network_type", new ColumnInfo(0, 1, "required_network_type", "INTEGER", null, false));
        hashMap2.put("requires_charging", new ColumnInfo(0, 1, "requires_charging", "INTEGER", null, true));
        hashMap2.put("requires_device_idle", new ColumnInfo(0, 1, "requires_device_idle", "INTEGER", null, true));
        hashMap2.put("requires_battery_not_low", new ColumnInfo(0, 1, "requires_battery_not_low", "INTEGER", null, true));
        hashMap2.put("requires_storage_not_low", new ColumnInfo(0, 1, "requires_storage_not_low", "INTEGER", null, true));
        hashMap2.put("trigger_content_update_delay", new ColumnInfo(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
        hashMap2.put("trigger_max_content_delay", new ColumnInfo(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
        hashMap2.put("content_uri_triggers", new ColumnInfo(0, 1, "content_uri_triggers", "BLOB", null, false));
        // WorkSpec declares no foreign keys, so an empty set is expected; a live table with any
        // foreign key would fail the comparison.
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
        hashSet4.add(new Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
        TableInfo tableInfo2 = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(db, "WorkSpec");
        if (!tableInfo2.equals(read2)) {
            return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        HashMap hashMap3 = new HashMap(2);
        hashMap3.put("tag", new ColumnInfo(1, 1, "tag", "TEXT", null, true));
        hashMap3.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet hashSet5 = new HashSet(1);
        hashSet5.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
        TableInfo tableInfo3 = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
        TableInfo read3 = TableInfo.read(db, "WorkTag");
        if (!tableInfo3.equals(read3)) {
            return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
        }
        HashMap hashMap4 = new HashMap(2);
        hashMap4.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
        hashMap4.put("system_id", new ColumnInfo(0, 1, "system_id", "INTEGER", null, true));
        HashSet hashSet7 = new HashSet(1);
        hashSet7.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("SystemIdInfo", hashMap4, hashSet7, hashSet8);
        TableInfo read4 = TableInfo.read(db, "SystemIdInfo");
        if (!tableInfo4.equals(read4)) {
            return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
        }
        HashMap hashMap5 = new HashMap(2);
        hashMap5.put("name", new ColumnInfo(1, 1, "name", "TEXT", null, true));
        hashMap5.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet hashSet9 = new HashSet(1);
        hashSet9.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet10 = new HashSet(1);
        hashSet10.add(new Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
        TableInfo tableInfo5 = new TableInfo("WorkName", hashMap5, hashSet9, hashSet10);
        TableInfo read5 = TableInfo.read(db, "WorkName");
        if (!tableInfo5.equals(read5)) {
            return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
        }
        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
        hashMap6.put("progress", new ColumnInfo(0, 1, "progress", "BLOB", null, true));
        HashSet hashSet11 = new HashSet(1);
        hashSet11.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("WorkProgress", hashMap6, hashSet11, hashSet12);
        TableInfo read6 = TableInfo.read(db, "WorkProgress");
        if (!tableInfo6.equals(read6)) {
            return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
        }
        HashMap hashMap7 = new HashMap(2);
        hashMap7.put("key", new ColumnInfo(1, 1, "key", "TEXT", null, true));
        hashMap7.put("long_value", new ColumnInfo(0, 1, "long_value", "INTEGER", null, false));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("Preference", hashMap7, hashSet13, hashSet14);
        TableInfo read7 = TableInfo.read(db, "Preference");
        // The test is inverted for the final table, since a match here means every earlier table
        // has already matched.
        if (tableInfo7.equals(read7)) {
            return new ValidationResult(true, null);
        }
        return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
    }

    @Override
    public boolean perform(View v, AccessibilityViewCommand.CommandArguments arguments) {
        // Kind 6 pages forward through a ViewPager2; every other kind treats the payload as a
        // DrawerLayout.
        switch (kind) {
            case 6:
                ViewPager2 viewPager = (ViewPager2) v;
                // The next index comes from the view the command fires on, but it is applied to
                // the pager held in the payload's y field.
                int nextPage = viewPager.getCurrentItem() + 1;
                Dd binding = (Dd) payload;
                ViewPager2 viewPager2 = (ViewPager2) binding.y;
                // The page advances only when the pager takes user input, but the tap is reported
                // as handled either way.
                if (viewPager2.isUserInputEnabled()) {
                    viewPager2.setCurrentItem(nextPage, true);
                }
                return true;
            default:
                DrawerLayout drawerLayout = (DrawerLayout) payload;
                // Only an open drawer view whose lock mode is not LOCK_MODE_LOCKED_OPEN is
                // closed; anything else is left for other handlers.
                boolean closable = drawerLayout.isDrawerOpen(v) && drawerLayout.getDrawerLockMode(v) != DrawerLayout.LOCK_MODE_LOCKED_OPEN;
                if (!closable) return false;
                drawerLayout.closeDrawer(v, true);
                return true;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Each branch unwinds the UI state that a request set up, matching the failure paths of
        // onResponse for the same kind.
        switch (kind) {
            case 2: // ListWallpActivity
                ListWallpActivity listActivity = (ListWallpActivity) payload;
                listActivity.progressBar.setVisibility(View.GONE);
                listActivity.isLoading = false;
                // Steps page back and clears isLoading, as an unsuccessful response does in
                // onResponse, so a later load can run again.
                listActivity.page--;
                break;
            case 3: // SplashActivity
                SplashActivity splashActivity = (SplashActivity) payload;
                // The splash screen moves on even when the request fails, so startup never waits
                // on it; any config stored earlier stays in the database.
                splashActivity.startActivity(splashActivity.mainIntent);
                splashActivity.finish();
                break;
            case 4:
                ((CallFuture) payload).completeExceptionally(t);
                break;
            case 5:
                // Throws if call is null, before the continuation is resumed.
                Checks.checkNotNullParameter(call, "call");
                ((Continuation) payload).resume(Results.failure(t));
                break;
            case 9: // CategoryFragment
                CategoryFragment categoryFragment = (CategoryFragment) payload;
                // Child 2 is the same state view child that onResponse shows for an unsuccessful
                // category response.
                categoryFragment.stateView.setDisplayedChild(2);
                break;
            default: // WallpapersFragment
                WallpapersFragment wallpaperFragment = (WallpapersFragment) payload;
                wallpaperFragment.progressBar.setVisibility(View.GONE);
                wallpaperFragment.isLoading = false;
                wallpaperFragment.page--;
                break;
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        NavigationView.OnNavigationItemSelectedListener listener = (NavigationView.OnNavigationItemSelectedListener) payload;
        // With no listener the selection is reported as unhandled, and the drawer is not closed.
        if (listener == null) return false;

        // The listener is cast straight to MainActivity, so only that activity may be set as the
        // payload.
        MainActivity mainActivity = (MainActivity) listener;
        // An item id not listed here starts nothing, but the drawer below is still closed and the
        // selection reported as handled.
        switch (item.getItemId()) {
            case 2131230734: // AboutUs
                mainActivity.startActivity(new Intent(mainActivity, AboutUsActivity.class));
                break;
            case 2131231130: // Privacy policy
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, // "android.intent.action.VIEW"
                        Uri.parse("https://policies.example/wolf/privacy-policy.html")));
                break;
            case 2131231142:
                Common.rateApp(mainActivity);
                break;
            case 2131231165: // Search
                mainActivity.startActivity(new Intent(mainActivity, SearchActivity.class));
                break;
            case 2131231179: // Share
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND); // "android.intent.action.SEND"
                // The shared text is a string resource followed directly by the package-name
                // literal; the chooser title is another string resource.
                intent.putExtra(Intent.EXTRA_TEXT, // "android.intent.extra.TEXT"
                        mainActivity.getString(2131820827) + "com.selravo.wolf.wallpapers");
                intent.setType("text/plain");
                mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getString(2131820821)));
                break;
        }

        ((DrawerLayout) mainActivity.findViewById(2131230917)).closeDrawer(androidx.core.view.GravityCompat.START);
        return true;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The success branches copy the body into activity or fragment fields. For kinds 2 and 9
        // and the default, a null body is treated like an unsuccessful response.
        switch (kind) {
            case 2: // ListWallpActivity
                if (response.isSuccessful() && response.body() != null) {
                    ListWallpActivity listActivity = (ListWallpActivity) payload;
                    // Pages accumulate in the activity's list; the adapter then gets a fresh copy
                    // of all of them, so adapter and activity never share one list object.
                    listActivity.wallpapers.addAll((List<Wallpaper>) response.body());
                    WallpaperAdapter wallpaperAdapter = listActivity.adapter;
                    wallpaperAdapter.wallpapers = new ArrayList<>();
                    wallpaperAdapter.wallpapers.addAll(listActivity.wallpapers);
                    wallpaperAdapter.notifyDataSetChanged();
                    List<Wallpaper> list = (List<Wallpaper>) response.body();
                    // The last item's flag marks whether more pages exist; an empty page has
                    // nothing more after it.
                    listActivity.isLast = list.isEmpty() || list.get(list.size() - 1).getIsLast();
                } else {
                    ((ListWallpActivity) payload).page--;
                }
                ((ListWallpActivity) payload).progressBar.setVisibility(View.GONE);
                ((ListWallpActivity) payload).isLoading = false;
                break;
            case 3: // SplashActivity
                if (response.isSuccessful() && response.body() != null) {
                    // The splash activity's dispatcher must carry a DaoSession payload, like the
                    // instance from getInstance.
                    TaskDispatcher manager = ((SplashActivity) payload).dispatcher;
                    DaoSession session = (DaoSession) manager.payload;
                    // Deleting before inserting leaves at most one AppConfig row, which
                    // loadAppConfig's unique() query depends on.
                    session.getAppConfigDao().deleteAll();
                    session.getAppConfigDao().insertOrReplace((AppConfig) response.body());
                }

                // Reached whatever the response, so the splash screen always continues to the main
                // intent.
                SplashActivity splashActivity = (SplashActivity) payload;
                splashActivity.startActivity(splashActivity.mainIntent);
                splashActivity.finish();
                break;
            case 4:
                ((CallFuture) payload).complete(response);
                break;
            case 5:
                Checks.checkNotNullParameter(call, "call");
                ((Continuation) payload).resume(response);
                break;
            case 9: // CategoryFragment
                if (response.isSuccessful() && response.body() != null) {
                    CategoryFragment categoryFragment = (CategoryFragment) payload;
                    // Categories are replaced on each response, not appended as wallpaper pages
                    // are.
                    categoryFragment.categories = new ArrayList<>();
                    categoryFragment.categories.addAll((List<Category>) response.body());
                    List<Category> cats = (List<Category>) response.body();
                    // As with the wallpaper list, an empty page has nothing more after it.
                    categoryFragment.isLast = cats.isEmpty() || cats.get(cats.size() - 1).getIsLast();
                    // The shuffle comes after isLast is read. Shuffling first would read the flag
                    // from a random item: for example, a page of three whose real last item says
                    // isLast could end with a different item and report more pages.
                    Collections.shuffle(categoryFragment.categories);

                    List<Category> items = categoryFragment.categories;
                    ((CategoryFragment) payload).stateView.setDisplayedChild(1);

                    // The first response builds the adapter on its own copy of the list; later
                    // responses clear and refill that copy and notify it.
                    if (categoryFragment.adapter == null) {
                        ArrayList<Category> newData = new ArrayList<>();
                        newData.addAll(items);
                        categoryFragment.adapter = new CategoryAdapter(categoryFragment.getContext(), newData);
                        categoryFragment.recyclerView.setAdapter(categoryFragment.adapter);
                    } else {
                        categoryFragment.adapter.categories.clear();
                        categoryFragment.adapter.categories.addAll(items);
                        categoryFragment.adapter.notifyDataSetChanged();
                    }
                } else {
                    ((CategoryFragment) payload).stateView.setDisplayedChild(2);
                }
                break;
            default: // WallpapersFragment
                if (response.isSuccessful() && response.body() != null) {
                    WallpapersFragment wallpaperFragment = (WallpapersFragment) payload;
                    List<Wallpaper> wallpapers = (List<Wallpaper>) response.body();
                    // isLast is again read before the shuffle, for the same reason as in the
                    // category branch.
                    wallpaperFragment.isLast = wallpapers.isEmpty() || wallpapers.get(wallpapers.size() - 1).getIsLast();
                    // Shuffles the body list in place; the addAll below re-reads the same body, so
                    // the new page is appended in shuffled order while earlier items keep their
                    // positions.
                    Collections.shuffle(wallpapers);
                    wallpaperFragment.wallpapers.addAll((List<Wallpaper>) response.body());
                    wallpaperFragment.adapter.notifyDataSetChanged();
                } else {
                    ((WallpapersFragment) payload).page--;
                }
                ((WallpapersFragment) payload).progressBar.setVisibility(View.GONE);
                ((WallpapersFragment) payload).isLoading = false;
                break;
        }
    }

    @Override
    public void initialize(LoaderCallback context) {
        androidx.emoji2.text.a_2 factory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        // No core threads and at most one worker that stops after 15 idle seconds.
        // allowCoreThreadTimeOut lets the pool shrink to zero, and the unbounded deque queues
        // further tasks behind that single worker.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS,
                new LinkedBlockingDeque(), factory);
        executor.allowCoreThreadTimeOut(true);
        // The runnable gets the executor as well as the callback, and the trailing 2 selects its
        // mode.
        executor.execute(new ExecutorRunnable(this, context, executor, 2));
    }

    @Override
    public N_2 create(Class aClass, CreationExtras extras) {
        ViewModelInitializer[] initializers = (ViewModelInitializer[]) this.payload;
        K_2 result = null;
        // Every initializer is checked, and a later match for the same class replaces the result
        // of an earlier one.
        for (ViewModelInitializer initializer : initializers) {
            if (initializer.clazz.equals(aClass)) {
                result = new K_2();
            }
        }
        if (result == null) {
            // Raised when no initializer's clazz equals the requested class; the message names
            // that class.
            throw new IllegalArgumentException("No initializer set for given class " + aClass.getName());
        }
        return result;
    }

    @Override
    public void onError() {
        ((WallpaperViewHolder) payload).cardView.setEnabled(true);
    }

    @Override
    public void transact(Object source, Object target) {
        try {
            ApiClient client = (TelemetryClient) source;
            TaskSource callback = (TaskSource) target;
            BaseProxy stub = (TelemetryServiceProxy) client.getService();
            Parcel data = Parcel.obtain();
            // The interface token is written first, then a 1 or 0 flag telling the receiver
            // whether a TelemetryData parcel follows.
            data.writeInterfaceToken(stub.descriptor);
            int i = ParcelCodec.version;
            TelemetryData status = (TelemetryData) this.payload;
            if (status == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            }
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so the call is one-way and sends no reply parcel,
                // hence the null reply argument.
                stub.remote.transact(1, data, null, 1);
            } finally {
                // Recycled in finally, so the parcel goes back to the pool even when transact
                // throws.
                data.recycle();
            }
            // The task completes with null only after the send returns; any throwable skips this
            // and is rethrown unchecked.
            callback.setResult(null);
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw is there so the compiler sees that this branch
            // ends.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        H host = (H) this.payload;
        // pollFirst takes the oldest pending request, so results are matched to requests in
        // first-in, first-out order; with none pending the result is logged and dropped.
        E_2 request = (E_2) host.C.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        FragmentStore holder = host.c;
        String who = request.u;
        // The request stores the fragment's who string, which is used to find it again in the
        // holder.
        androidx.fragment.app.r_2 fragment = holder.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
        } else {
            // Passes the request's v value together with the result code and data to the fragment
            // found.
            fragment.q(request.v, result.resultCode, result.data);
        }
    }

    public void onPageSelected(int position) {
        ActivityHost dialogBaseActivity = (ActivityHost) payload;
        // Runs before sheetCallback is read, and a null callback makes the page change a no-op.
        dialogBaseActivity.ensureReady();
        SheetCallback listener = dialogBaseActivity.sheetCallback;
        if (listener != null) {
            listener.onSelected(position);
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 19:
                // Kind 19 expects its payload to be another dispatcher whose own payload is a
                // Context, such as one built by the Context constructor.
                Context ctx = (Context) ((TaskDispatcher) payload).payload;
                TimeSource timeSource = new TimeSource(18);
                TickSource tickSource = new TickSource(18);
                // Each call builds a new factory and new time sources; nothing is cached between
                // calls.
                return new ContextFactory(ctx, timeSource, tickSource);
            default:
                // Every other kind, 21 included, simply hands back its payload.
                return this.payload;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {}

    @Override
    public void onSuccess() {
        WallpaperViewHolder binding = (WallpaperViewHolder) payload;
        binding.cardView.setEnabled(true);
        // INVISIBLE keeps the bar's layout space, unlike GONE.
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    public void popBackStack() {
        androidx.fragment.app.t_2 activity = (androidx.fragment.app.t_2) payload;
        // The payload must be a t_2; the work is delegated to N() on its y field.
        activity.y.N();
    }

    public void hideView(View v) {
        // The view is hidden only while it still has a parent, but the dismiss callback fires with
        // 0 either way.
        if (v.getParent() != null) {
            v.setVisibility(View.GONE);
        }
        ((dismiss.DismissCallback) payload).onDismiss(0);
    }

    public AppConfig loadAppConfig() {
        Query query = ((DaoSession) payload).getAppConfigDao().queryBuilder().build();

        // unique() returns null when no row exists, for example before any successful splash
        // request has stored a config.
        return (AppConfig) query.unique();
    }

    public static TaskDispatcher getInstance(Context context) {
        if (instance == null) {
            // The context must be the App instance itself. Only the first call reads it; later
            // calls return the cached dispatcher and ignore their argument.
            App appContext = (App) context;
            TaskDispatcher dispatcher = new TaskDispatcher(11);
            dispatcher.payload = appContext.daoSession;
            instance = dispatcher;
        }
        return instance;
    }

    public int nextJobSchedulerId(int maxId) {
        // Locking on the class object serializes this counter across all dispatcher instances in
        // the process.
        synchronized (TaskDispatcher.class) {
            WorkDatabase database = (WorkDatabase) this.payload;
            // The read and the write of the counter commit together; if setTransactionSuccessful
            // is not reached, endTransaction rolls the write back.
            database.beginTransaction();
            int nextId;
            try {
                Long val = database.preferenceDao().getLongValue("next_job_scheduler_id");

                if (val != null) {
                    nextId = val.intValue();
                } else {
                    nextId = 0;
                }

                int incremented;
                // Wraps at Integer.MAX_VALUE to 0 rather than overflowing to a negative number.
                if (nextId == Integer.MAX_VALUE) {
                    incremented = 0;
                } else {
                    incremented = nextId + 1;
                }

                database.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", incremented));
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

            // An id outside 0..maxId resets the counter. For example, with 10 stored and maxId 10,
            // this call returns 10 and stores 11; the next call reads 11, stores 1 and returns 0,
            // and the call after returns 1.
            if (nextId < 0 || nextId > maxId) {
                ((WorkDatabase) this.payload).preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1));
                return 0;
            }
            return nextId;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
