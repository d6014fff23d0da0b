/*
 * Callback for the app-open ad manager. openStartActivity starts StartActivity from the held
 * splash activity and does not finish the splash.
 */
package app.ui;

import android.content.Intent;

import com.evbero.free.magic_wand.main.MyApplication;
import com.evbero.free.magic_wand.main.SplashActivity;
import com.evbero.free.magic_wand.main.StartActivity;

/**
 * Adapter class that implements AdCallback.
 */
public final class SplashNavigator implements MyApplication.AdCallback {

    public final SplashActivity splash;

    @Override
    public void openStartActivity() {
        splash.startActivity(new Intent(splash, StartActivity.class));
    }

    public SplashNavigator(SplashActivity splash) {
        this.splash =  splash;
    }

}
