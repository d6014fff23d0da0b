package app.ui;

import android.view.View;

import com.evbero.free.magic_wand.main.StartActivity;

import common.Checks;

/**
 * Opens the LinkedIn profile page through StartActivity.openLink.
 */
public final class LinkedInClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public LinkedInClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StartActivity this_ = this.activity;

        int noFlags = this_.NO_FLAGS;

        // Fails fast if the listener was built without an activity.
        Checks.parameterNotNull(this_, "this$0");
        String url = "https://www.linkedin.com/in/sampleapps/";
        this_.openLink(this_, url);
    }
}
