/*
 * Shows a search screen with a text field, a search button and a two-column result grid inside a
 * view flipper. onCreate wires the views, loads AppConfig and reads the saved version number. When
 * the config's version differs from that saved number, it requests search categories from the
 * remote API with RemoteDataListener as the callback. Otherwise it switches the flipper straight
 * to its second child. Text changes go to SearchTextWatcher and button taps to
 * SwitchClickListener, and both receive this activity.
 */
package com.selravo.wolf.wallpapers.activity;

import app.ui.listeners.SwitchClickListener;
import app.ui.listeners.SearchTextWatcher;

import wallpaper.ui.CategoryAdapter;

import data.DaoSessionHolder;

import app.core.TaskDispatcher;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selravo.wolf.wallpapers.R;
import com.selravo.wolf.wallpapers.local.App;
import com.selravo.wolf.wallpapers.model.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import callbacks.RemoteDataListener;
import services.Services;

public class SearchActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
   public Toolbar toolbar;
    public EditText searchField;
    public CategoryAdapter searchAdapter;
    /**
     * Default for savedVersion when no version has been stored yet.
     */
    public static final int ZERO_VALUE = 0;
    public TextView messageView;
    public ArrayList results = new ArrayList<>();
    public Button searchButton;
    public SharedPreferences versionPrefs;
   public SharedPreferences.Editor versionPrefsEditor;
    /**
     * Read once in onCreate under the "Wild_Wolf_version" key of the file of the same name.
     */
    public int savedVersion;
   public List items = new ArrayList<>();
    public ViewFlipper viewFlipper;
    public TaskDispatcher configRepository;
    public AppConfig appConfig;
    public DaoSessionHolder daoSessionHolder;
    public String pendingQuery;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427359);

        this.configRepository = TaskDispatcher.getInstance(this);

        // Lazily creates the process-wide DaoSessionHolder the first time. Later instances reuse it
        // unchanged, including its daoSession.
        if (DaoSessionHolder.instance == null) {
            DaoSessionHolder holder = new DaoSessionHolder();
            holder.daoSession = ((App) getApplication()).daoSession;
            DaoSessionHolder.instance = holder;
        }

        this.daoSessionHolder = DaoSessionHolder.instance;
        this.toolbar = findViewById(R.id.toolbar);
        this.searchField = findViewById(R.id.enter_search_field);
        this.recyclerView = findViewById(R.id.recyclerViewAllApps);
        this.viewFlipper = findViewById(R.id.view_swiper);
        this.searchButton = findViewById(R.id.search_button);
        this.messageView = findViewById(R.id.message);
        // Tells the RecyclerView that adapter changes do not alter its own size, which spares it a
        // relayout.
        this.recyclerView.setHasFixedSize(true);
        GridLayoutManager gridlayoutManager = new GridLayoutManager(this, 2);
        this.recyclerView.setLayoutManager(gridlayoutManager);
        this.searchButton.setOnClickListener(new SwitchClickListener(1, this));

        this.appConfig = this.configRepository.loadAppConfig();

        this.versionPrefs = this.getSharedPreferences("Wild_Wolf_version", MODE_PRIVATE);
        this.versionPrefsEditor = versionPrefs.edit();
        this.savedVersion = this.versionPrefs.getInt("Wild_Wolf_version", ZERO_VALUE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A null config also skips the request. A saved 0 against a config version of 3 triggers
        // the fetch, while equal numbers show child 1 at once.
        if (this.appConfig != null && this.appConfig.getVersion() != this.savedVersion) {
            Services.api().getSearchCategories().enqueue(new RemoteDataListener(2, this));
        } else {
            this.viewFlipper.setDisplayedChild(1);
        }

        this.searchField.addTextChangedListener(new SearchTextWatcher(this));
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // The toolbar's up button takes the same path as the system back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

}
