package app.ui;

import android.content.Intent;

import com.evbero.free.magic_wand.main.MyApplication;
import com.evbero.free.magic_wand.main.SplashActivity;
import com.evbero.free.magic_wand.main.StartActivity;

import common.Checks;

/**
 * Adapter class that implements AdCallback.
 */
public final class SplashNavigator implements MyApplication.AdCallback {

    /**
     * Opens StartActivity once the app-open ad flow is done. SplashActivity is not finished here
     * and stays on the back stack.
     */
    public final SplashActivity splash;

    @Override
    public void openStartActivity() {
        SplashActivity this_ = this.splash;

        // Fails fast if the navigator was built without a splash activity.
        Checks.parameterNotNull(this_, "this$0");
        this_.startActivity(new Intent(this_, StartActivity.class));
    }

    public SplashNavigator(SplashActivity splash) {
        this.splash =  splash;
    }

}
