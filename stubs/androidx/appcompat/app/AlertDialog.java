// Stand-in for AndroidX AppCompat's AlertDialog: the framework AlertDialog with AppCompat's
// public mAlert fields and Builder.P, applied when the dialog is created.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialog extends android.app.AlertDialog {
    public final AlertController mAlert = new AlertController();

    protected AlertDialog(Context context) {
        super(context);
    }

    /**
     * The view and custom title set in mAlert go in before the framework lays out its content.
     * Each button slot keeps its view after show(): a slot with no text is hidden, not removed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (mAlert.mView != null) {
            setView(mAlert.mView);
        } else if (mAlert.mViewLayoutResId != 0) {
            setView(getLayoutInflater().inflate(mAlert.mViewLayoutResId, null));
        }
        setCustomTitle(mAlert.mCustomTitleView);
        super.onCreate(savedInstanceState);
    }

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        public Builder setTitle(int titleId) {
            P.mTitle = P.mContext.getText(titleId);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = P.mContext.getText(textId);
            P.mNegativeButtonListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext);
            if (P.mIconId != 0) {
                dialog.setIcon(P.mIconId);
            }
            if (P.mTitle != null) {
                dialog.setTitle(P.mTitle);
            }
            if (P.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            if (P.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            }
            // Only the cancel listener is passed on; AppCompat's create() also applies cancelable,
            // dismiss and key listeners from P.
            dialog.setOnCancelListener(P.mOnCancelListener);
            return dialog;
        }
    }
}
