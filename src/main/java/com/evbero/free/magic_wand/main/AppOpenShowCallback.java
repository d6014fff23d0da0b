/*
 * Reacts to the three full-screen events of an app open ad by updating the shared AppOpenAdManager
 * and leaving the splash screen. Dismissal and show failure both clear appOpenAd and isShowingAd,
 * log, ask the callback to open the start activity and then restore sensor orientation, while the
 * shown event only logs.
 */
package com.evbero.free.magic_wand.main;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;

import androidx.activity.result.c_2;

import app.ui.SplashNavigator;

public class AppOpenShowCallback extends c_2 {

    public AppOpenShowCallback(
            MyApplication.AppOpenAdManager appOpenManager,
            MyApplication.AdCallback callback,
            Activity activity) {
        this.appOpenManager = appOpenManager;
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * The same manager object is updated by AppOpenLoadCallback, which stores appOpenAd after a
     * load; this class only clears it.
     */
    public final MyApplication.AppOpenAdManager appOpenManager;
    /**
     * Must also implement SplashNavigator, because both closing paths cast it; any other type
     * makes them throw ClassCastException.
     */
    public final MyApplication.AdCallback callback;
    public final Activity activity;

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public void d() {
        // Called when fullscreen content is dismissed.
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;

        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");

        ((SplashNavigator) callback).openStartActivity();
        // Sensor orientation is restored only after navigation has been requested, on both the
        // dismiss path and the show-failure path.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /** Called when fullscreen content failed to show. */
    @Override
    public void f(r2.a_2 adError) {
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;

        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);

        ((SplashNavigator) callback).openStartActivity();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /** Called when fullscreen content is shown. */
    @Override
    public void h() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

}
