package app.ui;

import android.content.DialogInterface;

import common.Checks;

/**
 * Handles the Cancel button. It closes without thanks, so the app is not marked as rated.
 */
public final class RateCancelButtonListener implements DialogInterface.OnClickListener {
    public final RateDialog owner;

    public RateCancelButtonListener(RateDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RateDialog this_ = this.owner;
        Checks.parameterNotNull(this_, "this$0");
        this_.closeDialog(false);
    }
}
