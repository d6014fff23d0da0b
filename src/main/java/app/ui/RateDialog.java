/*
 * Builds and shows a five-star rating dialog. The stars are tinted with the saved text color, and
 * the buttons follow the saved theme colors. Every star closes the dialog with thanks, which shows
 * a thank-you toast and stores the rated flag through RatePrefs; the fifth star first tries to
 * open the store listing. Cancel and back close without thanks. Toasts are posted to the main
 * looper when called from another thread, while openUrl moves URL launches off the main thread.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.evbero.free.magic_wand.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RateDialog {
    public final Activity activity;
    public AlertDialog dialog;
    public final int darkColor = -13421773;


    public RateDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_rate_stars, null);
        // Read once and reused to tint all five stars.
        int textColor = this.getPrefs(activity).getTextColor();

        // checkNotNullExpressionValue below throws if the layout lacks any of the five star ids.
        ImageView[] stars = new ImageView[] {(ImageView)dialogView.findViewById(R.id.star_1), (ImageView)dialogView.findViewById(R.id.star_2), (ImageView)dialogView.findViewById(R.id.star_3), (ImageView)dialogView.findViewById(R.id.star_4), (ImageView)dialogView.findViewById(R.id.star_5)};
        ImageView star = null;
        for(int i = 0; i < stars.length; ++i) {
            star = stars[i];
            Intrinsics.checkNotNullExpressionValue(star, "it");

            // SRC_IN replaces each star's color with textColor and keeps the drawable's alpha, so
            // the shape is unchanged.
            star.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        }

        // Each star gets its own listener; all of them close with thanks, and only the fifth also
        // tries the store.
        star = (ImageView)dialogView.findViewById(R.id.star_1);
        star.setOnClickListener(new RateStarOneListener(this));

        star = (ImageView)dialogView.findViewById(R.id.star_2);
        star.setOnClickListener(new RateStarTwoListener(this));

        star = (ImageView)dialogView.findViewById(R.id.star_3);
        star.setOnClickListener(new RateStarThreeListener(this));

        star = (ImageView)dialogView.findViewById(R.id.star_4);
        star.setOnClickListener(new RateStarFourListener(this));

        star = (ImageView)dialogView.findViewById(R.id.star_5);
        star.setOnClickListener(new RateStarFiveListener(this));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The builder's AlertParams are written directly, for the icon here and for the cancel
        // listener below.
        AlertController.AlertParams P = builder.P;

        P.mIconId = R.mipmap.ic_launcher_round;

        // Title below -----------------------------------------------------------------------------------

        builder.setTitle(R.string.app_name);

        // Cancel button ---------------------------------------------------------------------------------
        builder.setNegativeButton(R.string.cancel, new RateCancelButtonListener(this));

        RateCancelListener cancelListener = new RateCancelListener(this);
        // Runs when the dialog is cancelled without a button; touches outside are disabled below,
        // so this covers back-key cancellation.
        P.mOnCancelListener = cancelListener;



        AlertDialog dialog = builder.create();

        // If the activity is finishing or destroyed, the dialog is built but never configured or
        // shown. It is still assigned to the field at the end, so closeDialog can dismiss it.
        boolean activityGone = activity.isDestroyed() || activity.isFinishing();

        int buttonTextColor = 0;
        boolean whiteTheme = false;
        boolean blackTheme = false;

        if (activityGone == false) {
            // Each theme needs all three saved colors to match; a new RatePrefs is created for
            // each read.
            blackTheme = getPrefs(activity).getTextColor() == darkColor && getPrefs(activity).getPrimaryColor() == -1 && getPrefs(activity).getBackgroundColor() == -1;
            whiteTheme = getPrefs(activity).getTextColor() == -1 && getPrefs(activity).getPrimaryColor() == -16777216 && getPrefs(activity).getBackgroundColor() == -16777216;

            // Example: text -1, primary -16777216 and background -16777216 match the second check,
            // so the buttons use the primary color -16777216; otherwise they use the accent color.
            if (blackTheme || whiteTheme) {
                buttonTextColor = getPrefs(activity).getPrimaryColor();
            } else {
                buttonTextColor = getPrefs(activity).getAccentColor();
            }

            AlertController alertController = dialog.mAlert;

            // The custom star view is installed on the AlertController before show, which builds
            // the content from these fields.
            alertController.mView = dialogView;
            alertController.mViewLayoutResId = 0;
            alertController.mViewSpacingSpecified = false;

            // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before show installs the
            // content.
            dialog.requestWindowFeature(1);
            AlertController alertController2 = dialog.mAlert;
            alertController2.mCustomTitleView = null;

            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            // Buttons exist only after show, so the coloring has to come after it.
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(buttonTextColor);

            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(buttonTextColor);

            negativeButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            negativeButton.setTextColor(buttonTextColor);

            Resources resources = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");

            // Replaces the window background after show; a null window skips this step.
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
     * Dismisses first. With thanks false, nothing else happens; with thanks true, a toast is shown
     * and the rated flag is stored.
     */
    public final void closeDialog(boolean thanks) {
        Activity activity = this.activity;

        dialog.dismiss();
        if (thanks) {
            String msg = activity.getString(R.string.thank_you);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(id)");

           // Shows the toast directly on the main thread and otherwise posts a ToastRunnable.
           // Exceptions are swallowed, so the pref write below still runs.
           try {
                if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    showToast(activity, msg, 0);
                } else {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new ToastRunnable(this, activity, msg, 0));
                }
            } catch (Exception ignored) {
            }

            // Sets ratedKey to true with an asynchronous apply on the shared private preferences
            // file.
            RatePrefs p = this.getPrefs(activity);
            p.prefs.edit().putBoolean(p.ratedKey, true).apply();
        }
    }

    /**
     * Returns a new reader each time; all readers use the same preferences file.
     */
    public final RatePrefs getPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new RatePrefs(context);
    }

    /**
     * On the main thread, the launch runs on a new thread through CallbackRunnable2; on any other
     * thread, it runs inline. Failure toasts from OpenUrlTask then come through showToastSafely,
     * which posts them to the main looper.
     */
    public final void openUrl(Activity activity, String url) {
        Function0<?> block = new OpenUrlTask(url, this, activity);

        // Starting the intent is moved off the main thread
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            new Thread(new CallbackRunnable2(block)).start();
        } else {
            block.invoke();
        }
    }

    /**
     * Shows the toast directly on the main looper and otherwise posts it there with a
     * ToastRunnable. Any exception is dropped without a message.
     */
    public final void showToastSafely(Context context, String msg, int duration) {
        try {
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                this.showToast(context, msg, duration);
            } else {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new ToastRunnable(this, context, msg, duration));
            }

        } catch (Exception exception) {
        }
    }

    /**
     * Bit 2 of num forces a short toast: num 2 with duration 1 gives duration 0, and num 0 keeps
     * the given duration. The string resource is resolved before the thread check in
     * showToastSafely.
     */
    public static void showToastRes(RateDialog dialog, Context context, int res, int duration, int num) {
        if ((num & 2) != 0) {
            duration = 0;
        }

        String msg = context.getString(res);
        Intrinsics.checkNotNullExpressionValue(msg, "getString(id)");

        dialog.showToastSafely(context, msg, duration);
    }

    /**
     * Skips the toast only for an Activity that is finishing or destroyed; any other context
     * always shows it.
     */
    public final void showToast(Context context, String msg, int duration) {
        boolean show = true;
        if (context instanceof Activity && (((Activity)context).isFinishing() || ((Activity)context).isDestroyed())){
            show = false;
        }
        if(show) {
            Toast.makeText(context, msg, duration).show();
        }
    }
}
