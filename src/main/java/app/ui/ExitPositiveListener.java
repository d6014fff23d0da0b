package app.ui;

import android.content.DialogInterface;

/**
 * Positive button of the exit dialog, and the only one of the three listeners that ends the app.
 */
public final class ExitPositiveListener implements DialogInterface.OnClickListener {
  public final ExitDialog owner;

  public ExitPositiveListener(ExitDialog owner) {
      this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
      // OK leaves the app: the dialog closes without thanks and every activity of the task ends.
      this.owner.closeDialog(false);
      this.owner.activity.finishAffinity();
  }
}
