/*
 * Splash screen that goes full screen, prepares an intent for MainActivity carrying any extras it
 * was launched with, and enqueues the app-config request. Its TaskDispatcher callback gets this
 * activity, so mainIntent and dispatcher are ready before the request is sent.
 */
package com.selravo.wolf.wallpapers.activity;

import app.core.TaskDispatcher;

import services.Services;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import base.BaseActivity;

import com.selravo.wolf.wallpapers.R;

public class SplashActivity extends BaseActivity {
    public Intent mainIntent;
    public TaskDispatcher dispatcher;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSharedPreferences("Wild_Wolf_version", MODE_PRIVATE).edit();
        this.dispatcher = TaskDispatcher.getInstance(this);
        this.mainIntent = new Intent(this, MainActivity.class);
        // Whatever extras launched the splash are handed on to MainActivity.
        if (getIntent().getExtras() != null) {
            this.mainIntent.putExtras(getIntent().getExtras());
        }

        // Leaving the splash is driven by the config fetch's callback (TaskDispatcher kind 3).
        // Nothing in this method starts MainActivity.
        Services.api().getAppConfig().enqueue(new TaskDispatcher(3, this));
    }
}
