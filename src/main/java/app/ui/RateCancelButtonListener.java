/*
 * Handles the Cancel button of RateDialog by closing without thanks, so no toast appears and the
 * rated flag stays unchanged.
 */
package app.ui;

import android.content.DialogInterface;

public final class RateCancelButtonListener implements DialogInterface.OnClickListener {
    public final RateDialog owner;

    public RateCancelButtonListener(RateDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        owner.closeDialog(false);
    }
}
