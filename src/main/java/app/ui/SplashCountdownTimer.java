/*
 * Counts down on SplashActivity in one-second ticks, writing the remaining whole seconds into both
 * the status text and splash.startTime. On finish it resets startTime to 0, shows "Done." and
 * hands navigation to the app-open ad manager with a SplashNavigator as callback.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import com.evbero.free.magic_wand.main.MyApplication;
import com.evbero.free.magic_wand.main.SplashActivity;
import com.evbero.free.magic_wand.main.StartActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Splash screen countdown timer. When it finishes, the app open ad manager takes over,
 * or StartActivity is opened directly if the application is not a MyApplication.
 */
public final class SplashCountdownTimer extends CountDownTimer {

    public final SplashActivity splash;

    public final TextView statusView;

    @Override
    public void onFinish() {
        // Zero marks the countdown as over for code that reads startTime.
        splash.startTime = 0;

        this.statusView.setText("Done.");
        Application application = splash.getApplication();

        MyApplication myApp = null;
        if (application instanceof MyApplication) {
            myApp = (MyApplication)application;
        }

        MyApplication app = myApp;
        // Without a MyApplication there is no ad manager, so StartActivity is started at once.
        if (app == null) {
            Log.e("SplashActivity", "Failed to cast application to MyApplication.");
            Activity activity = splash;

            Objects.requireNonNull(activity);
            Intent myIntent = new Intent((Context)activity, StartActivity.class);
            activity.startActivity(myIntent);
        } else {
            SplashActivity splashActivity = splash;

            final SplashNavigator splashNavigator = new SplashNavigator(splashActivity);

            // The ad manager receives the navigator, whose openStartActivity starts StartActivity
            // from the splash.
            MyApplication.AppOpenAdManager.showAdIfAvailable(myApp.appOpenAdManager, splashActivity,  splashNavigator);

        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so adding 1 rounds up: 2500 ms gives 2 + 1 = 3, and 999 ms
        // gives 0 + 1 = 1.
        long tickTime = splash.startTime = millisUntilFinished / 1000 + 1;

        this.statusView.setText(Intrinsics.stringPlus("App is done loading in: ", tickTime));
    }

    public SplashCountdownTimer(SplashActivity splash, TextView statusView, long millisInFuture) {
        // Ticks every 1000 ms, matching the per-second display.
        super(millisInFuture, 1000);

        this.splash = splash;
        this.statusView = statusView;

    }
}
