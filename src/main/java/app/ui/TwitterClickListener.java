package app.ui;

import android.view.View;

import com.evbero.free.magic_wand.main.StartActivity;

import common.Checks;

/**
 * Opens the Twitter profile page through StartActivity.openLink.
 */
public final class TwitterClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public TwitterClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StartActivity this_ = this.activity;

        int noFlags = this_.NO_FLAGS;

        // Fails fast if the listener was built without an activity.
        Checks.parameterNotNull(this_, "this$0");
        String url = "https://twitter.com/sampleapps/";
        this_.openLink(this_, url);
    }
}
