/*
 * Click listener that opens the fixed YouTube channel URL through StartActivity.openLink, passing
 * the activity as the context.
 */
package app.ui;

import android.view.View;

import com.evbero.free.magic_wand.main.StartActivity;

public final class YoutubeClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public YoutubeClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String url = "https://www.youtube.com/channel/sampleapps";
        activity.openLink(activity, url);
    }
}
