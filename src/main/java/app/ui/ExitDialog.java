/*
 * Builds and, if the activity is still alive, shows an exit dialog with a horizontal list of
 * gallery items, OK and Cancel buttons, theme-colored buttons and a custom background. Button
 * colors come from RatePrefs, and a new RatePrefs is created for each read. closeDialog is the
 * common exit path: it dismisses the dialog and, when thanks is true, shows a thank-you toast on
 * the main thread and stores the rated flag.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.free.magic_wand.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialog {
    public final Activity activity;
    public AlertDialog dialog;
    public final int darkColor = -13421773;

    public ExitDialog(Activity activity) {
        this.activity = activity;
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_exit, null);

        final RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.rvGalleryList);
        recyclerView.setLayoutManager(new LinearLayoutManager(0, false));
        recyclerView.scrollBy(0, 6);

        ArrayList items = FeatureItem.buildItems();

        GalleryAdapter adapter = new GalleryAdapter(items, activity);
        recyclerView.setAdapter(adapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The builder's AlertParams are written directly, so the icon, positive button and cancel
        // listener are set through fields rather than builder methods.
        AlertController.AlertParams P = builder.P;

        P.mIconId = R.mipmap.ic_launcher_round;

        builder.setTitle(R.string.app_name);

            // The positive button text is the platform OK string, and clicks go to
            // ExitPositiveListener.
            DialogInterface.OnClickListener yesClickListener = new ExitPositiveListener(this);
            P.mPositiveButtonText = P.mContext.getText(android.R.string.ok);
            P.mPositiveButtonListener = yesClickListener;
        builder.setNegativeButton(R.string.cancel, new ExitNegativeListener(this));

        DialogInterface.OnCancelListener cancelListener = new ExitCancelListener(this);
        // The cancel listener runs when the dialog is cancelled without a button, for example by
        // the back key, because touches outside are disabled below.
        P.mOnCancelListener = cancelListener;

        AlertDialog dialog = builder.create();

        // If the activity is finishing or destroyed, the dialog is created but never configured or
        // shown; it is still stored in the dialog field, so closeDialog can dismiss it.
        boolean dialogDestroyed = activity.isDestroyed() || activity.isFinishing();
        boolean whiteTheme = false;
        boolean blackTheme = false;

        if (dialogDestroyed == false) {
            // Both theme checks need all three saved colors to match fixed values; any other
            // combination counts as neither theme.
            blackTheme = getPrefs(activity).getTextColor() == -13421773 && getPrefs(activity).getPrimaryColor() == -1 && getPrefs(activity).getBackgroundColor() == -1;
            whiteTheme = getPrefs(activity).getTextColor() == -1 && getPrefs(activity).getPrimaryColor() == -16777216 && getPrefs(activity).getBackgroundColor() == -16777216;

            int buttonTextColor;

            // Example: text -13421773, primary -1 and background -1 match the first check, so the
            // buttons use the primary color -1; a mismatch in any one of them makes the buttons
            // use the accent color.
            if (blackTheme || whiteTheme) {
                buttonTextColor = getPrefs(activity).getPrimaryColor();
            } else {
                buttonTextColor = getPrefs(activity).getAccentColor();
            }

            AlertController alertController = dialog.mAlert;

            // The custom view is placed on the AlertController before show, because show builds
            // the content from these fields.
            alertController.mView = dialogView;
            alertController.mViewLayoutResId = 0;
            alertController.mViewSpacingSpecified = false;

            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before show installs
            // the content.
            dialog.requestWindowFeature(1);
            AlertController alertController2 = dialog.mAlert;
            alertController2.mCustomTitleView = null;

            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            // getButton returns the button views only after show has built them, so the coloring
            // has to follow show.
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(buttonTextColor);

            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(buttonTextColor);

            negativeButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            negativeButton.setTextColor(buttonTextColor);

            Resources resources = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");

            // The background drawable is applied after show and replaces the window's default
            // background.
            Drawable drawable = resources.getDrawable(R.drawable.dialog_bg);
            Intrinsics.checkNotNullExpressionValue(drawable, "drawable");

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawable(drawable);
            }
        }

        this.dialog = dialog;



    }

    /**
     * Dismisses first. Only thanks true leads to the toast and to setting the rated flag.
     */
    public final void closeDialog(boolean thanks) {
        dialog.dismiss();
        if (thanks) {
            String msg = activity.getString(R.string.thank_you);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(id)");

                    // On the main thread the toast is shown directly; otherwise it is posted to
                    // the main looper. Any exception here is swallowed, so a failed toast does not
                    // stop the pref write below.
                    try {
                        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            showToast(activity, msg, 0);
                        } else {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new ExitToastRunnable(this, activity, msg, 0));
                        }
                    } catch (Exception ignored) {
                    }

                    // Save the pref -----------------------------------------------------------------
                    RatePrefs p = getPrefs(activity);
                    // apply writes asynchronously; readers in the same process see the stored true
                    // value through the shared preferences object.
                    p.prefs.edit().putBoolean(p.ratedKey, true).apply();


        }
    }

    /**
     * Each call returns a new RatePrefs over the same private preferences file, so all instances
     * read the same stored values.
     */
    public final RatePrefs getPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new RatePrefs(context);
    }

    /**
     * The toast is skipped only for an Activity that is finishing or destroyed; any other context
     * always shows it.
     */
    public final void showToast(Context context, String msg, int duration) {
        boolean show = true;
        if(context instanceof Activity && (((Activity)context).isFinishing() || ((Activity)context).isDestroyed())){
            show = false;
        }
        if(show) {
            Toast.makeText(context, msg, duration).show();
        }
    }

}
