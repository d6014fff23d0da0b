/*
 * Closes the owning ExitDialog with closeDialog(false) when it is cancelled, which is the same
 * call the negative button makes.
 */
package app.ui;

import android.content.DialogInterface;

public final class ExitCancelListener implements DialogInterface.OnCancelListener {
  public final ExitDialog owner;

  public ExitCancelListener(ExitDialog owner) {
      this.owner = owner;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
      this.owner.closeDialog(false);
  }
}
