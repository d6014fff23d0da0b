/*
 * Handles the about dialog's negative button by dismissing the AlertDialog stored in the owning
 * SettingEntry's value field.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class AboutDismissListener implements DialogInterface.OnClickListener {
  public final SettingEntry owner;

  public AboutDismissListener(SettingEntry owner) {
      this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
      ((AlertDialog) this.owner.value).dismiss();
  }
}
