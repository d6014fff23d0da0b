/*
 * Handles RateDialog cancellation, for example by the back key, by closing without thanks and
 * leaving the rated flag unset.
 */
package app.ui;

import android.content.DialogInterface;

public final class RateCancelListener implements DialogInterface.OnCancelListener {
    public final RateDialog owner;

    public RateCancelListener(RateDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        owner.closeDialog(false);
    }
}
