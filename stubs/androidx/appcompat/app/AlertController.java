// Stand-in for AndroidX AppCompat's AlertController: only the public fields that the dialogs set
// and the builder parameters (AlertParams) they fill.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public View mView;
    public int mViewLayoutResId;
    public boolean mViewSpacingSpecified;
    public View mCustomTitleView;

    public static class AlertParams {
        public final Context mContext;
        public int mIconId;
        public CharSequence mTitle;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public DialogInterface.OnCancelListener mOnCancelListener;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
