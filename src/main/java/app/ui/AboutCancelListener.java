/*
 * Dismisses the about dialog stored in the owning SettingEntry's value field when that dialog is
 * cancelled.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class AboutCancelListener implements DialogInterface.OnCancelListener {
  public final SettingEntry owner;

  public AboutCancelListener(SettingEntry owner) {
      this.owner = owner;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
      ((AlertDialog) this.owner.value).dismiss();
  }
}
