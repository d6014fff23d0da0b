/*
 * Click listener that opens the fixed Pinterest profile URL through StartActivity.openLink,
 * passing the activity as the context.
 */
package app.ui;

import android.view.View;

import com.evbero.free.magic_wand.main.StartActivity;

public final class PinterestClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public PinterestClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String url = "https://www.pinterest.com/sampleapps/";
        activity.openLink(activity, url);
    }
}
