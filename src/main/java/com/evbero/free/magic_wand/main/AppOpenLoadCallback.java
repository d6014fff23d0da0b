package com.evbero.free.magic_wand.main;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;

import app.ui.SplashNavigator;

import java.util.Date;

import r2.j_2;

/**
 * Load callback for app open ads that stores the loaded ad on the manager. Either way it clears
 * the loading flag so a later load can start.
 */
public class AppOpenLoadCallback extends t2.a_2.a_3 {

    public AppOpenLoadCallback(
            MyApplication.AppOpenAdManager appOpenManager, Activity activity, MyApplication.AdCallback callback) {
        this.appOpenManager = appOpenManager;
        this.activity = activity;
        this.callback = callback;
    }
    public final MyApplication.AppOpenAdManager appOpenManager;
    public final Activity activity;
    public final MyApplication.AdCallback callback;


    /**
     * Called when an app open ad has loaded.
     *
     * @param ad the loaded app open ad.
     */
    @Override
    public void g(Object ad) {
        // Called when an app open ad has loaded.
        appOpenManager.appOpenAd = (t2.a_2) ad;
        appOpenManager.isLoading = false;
        // The load time is kept in milliseconds since the epoch.
        appOpenManager.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
        // The ad is shown as soon as it loads, through the manager held by the application.
        MyApplication.AppOpenAdManager.showAdIfAvailable(appOpenManager.application().appOpenAdManager, activity, callback);
    }

    /**
     * Called when an app open ad has failed to load.
     *
     * @param loadAdError the error.
     */
    @Override
    public void e(j_2 loadAdError) {
        // Called when an app open ad has failed to load.
        appOpenManager.isLoading = false;
        // Lets the screen rotate again with the sensor once loading fails.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);

        // Only the splash screen moves on after a failure; there the callback is assumed to be a
        // SplashNavigator and the cast throws if it is not.
        if (activity instanceof SplashActivity) {
            ((SplashNavigator) callback).openStartActivity();
        }

    }
}
