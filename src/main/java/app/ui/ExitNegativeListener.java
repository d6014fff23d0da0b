package app.ui;

import android.content.DialogInterface;

/**
 * Negative button of the exit dialog: it only closes the dialog and leaves every activity running.
 */
public final class ExitNegativeListener implements DialogInterface.OnClickListener {
  public final ExitDialog owner;

  public ExitNegativeListener(ExitDialog owner) {
      this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
      // closeDialog(false) is shared with the cancel path, so both exits behave alike.
      this.owner.closeDialog(false);
  }
}
