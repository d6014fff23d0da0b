package app.ui;

import android.view.View;

import com.evbero.free.magic_wand.main.StartActivity;

import common.Checks;

/**
 * Opens the Instagram profile page through StartActivity.openLink.
 */
public final class InstagramClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public InstagramClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StartActivity this_ = this.activity;

        int noFlags = this_.NO_FLAGS;

        // Fails fast if the listener was built without an activity.
        Checks.parameterNotNull(this_, "this$0");
        String url = "https://www.instagram.com/sampleapps/";
        this_.openLink(this_, url);
    }
}
