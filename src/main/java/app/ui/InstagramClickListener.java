/*
 * Click listener that opens the fixed Instagram profile URL through StartActivity.openLink,
 * passing the activity as the context.
 */
package app.ui;

import android.view.View;

import com.evbero.free.magic_wand.main.StartActivity;

public final class InstagramClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public InstagramClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String url = "https://www.instagram.com/sampleapps/";
        activity.openLink(activity, url);
    }
}
