/*
 * Click listener that starts MainActivity from StartActivity with an explicit intent;
 * StartActivity is not finished here.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evbero.free.magic_wand.MainActivity;
import com.evbero.free.magic_wand.main.StartActivity;

public final class OpenMainListener implements View.OnClickListener {
    public final StartActivity activity;

    public OpenMainListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
