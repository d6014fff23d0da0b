package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evbero.free.magic_wand.MainActivity;
import com.evbero.free.magic_wand.main.StartActivity;

import common.Checks;

/**
 * Starts MainActivity from StartActivity. StartActivity is left on the back stack.
 */
public final class OpenMainListener implements View.OnClickListener {
    public final StartActivity activity;

    public OpenMainListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity this_ = this.activity;

        int noFlags = StartActivity.NO_FLAGS;

        // Fails fast if the listener was built without an activity.
        Checks.parameterNotNull(this_, "this$0");
        this_.startActivity(new Intent(this_, MainActivity.class));
    }
}
