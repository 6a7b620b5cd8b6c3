/*
 * Shows a static layout with a toolbar, and its up arrow behaves like back.
 */
package com.selravo.wolf.wallpapers.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selravo.wolf.wallpapers.R;

/** Static "about us" screen. */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setSupportActionBar(findViewById(R.id.toolbar));
        // The toolbar was installed on the line above, so the action bar is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returning true marks the up navigation as handled.
        return true;
    }
}
