/*
 * Click listener that opens the fixed Twitter profile URL through StartActivity.openLink, passing
 * the activity as the context.
 */
package app.ui;

import android.view.View;

import com.evbero.free.magic_wand.main.StartActivity;

public final class TwitterClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public TwitterClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String url = "https://twitter.com/sampleapps/";
        activity.openLink(activity, url);
    }
}
