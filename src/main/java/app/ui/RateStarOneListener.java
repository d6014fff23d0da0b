package app.ui;

import android.view.View;

import common.Checks;

/**
 * Star one closes the dialog with thanks and marks the app as rated, without opening the store.
 */
public final class RateStarOneListener implements View.OnClickListener {
    public final RateDialog owner;

    public RateStarOneListener(RateDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        RateDialog this_ = this.owner;
        Checks.parameterNotNull(this_, "this$0");
        this_.closeDialog(true);
    }
}
