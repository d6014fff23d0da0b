/*
 * Star click handler that closes RateDialog with thanks, which shows the toast and sets the rated
 * flag.
 */
package app.ui;

import android.view.View;

public final class RateStarThreeListener implements View.OnClickListener {
    public final RateDialog owner;

    public RateStarThreeListener(RateDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.closeDialog(true);
    }
}
