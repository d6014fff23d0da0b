/*
 * Serves two roles. As a typed setting, it holds a key, a default value and a type code, and
 * resolveValue reads an override through a registered ValueReader. Built from an Activity, it
 * instead creates the about dialog and stores that AlertDialog in value. The about dialog's
 * listeners dismiss the stored dialog, so value must hold it before the user can press a button or
 * cancel.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.evbero.free.magic_wand.R;

import flags.Flusher;
import flags.ValueReader;
import flags.ValueRegistry;

public class SettingEntry {
    public Object value;
    public final int type;
    public final Object key;

    public SettingEntry(String key, Object value, int type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    /**
     * Type codes are 1 for boolean, 2 for long, 3 for double and 4 for string, and resolveValue
     * casts key and value according to this code.
     */
    public static SettingEntry ofBoolean(String key, boolean value) {
        return new SettingEntry(key, value, 1);
    }

    public static SettingEntry ofLong(String key, long value) {
        return new SettingEntry(key, value, 2);
    }

    public static SettingEntry ofDouble(String key, double value) {
        return new SettingEntry(key, value, 3);
    }

    public static SettingEntry ofString(String key, String value) {
        return new SettingEntry(key, value, 4);
    }

    public Object resolveValue() {
        // With no reader registered, any registered flusher is flushed and the stored default is
        // returned. Otherwise the type code picks the typed read, with value as the fallback.
        ValueReader override = (ValueReader) ValueRegistry.reader.get();
        if (override == null) {
            if (ValueRegistry.flusher.get() != null) {
                ((Flusher) ValueRegistry.flusher.get()).flush();
            }
            return value;
        }
        switch (type) {
            case 1:
                return override.readBoolean((String) key, (Boolean) value);
            case 2:
                return override.readLong((String) key, (Long) value);
            case 3:
                return override.readDouble((String) key, (Double) value);
            // Type 4 and any unrecognized code read as a string.
            default:
                return override.readString((String) key, (String) value);
        }
    }

    /**
     * Builds a new RatePrefs on every call, and nothing is cached.
     */
    public RatePrefs themeFor(Context context) {
        return new RatePrefs(context);
    }

    /**
     * In this form, key holds the activity and value holds the dialog.
     */
    public SettingEntry(Activity context) {
        this.key = context;
        this.type = -13421773;
        View inflate = context.getLayoutInflater().inflate(R.layout.dialog_about_us, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.store_name);
        builder.setNegativeButton(R.string.cancel, new AboutDismissListener(this));
        builder.P.mOnCancelListener = new AboutCancelListener(this);
        AlertDialog dialog = builder.create();
        boolean isActive = !context.isDestroyed() && !context.isFinishing();
        // The dialog is only shown while the activity is alive.
        if (isActive) {
            int color;
            // Default light and dark themes use the primary color, others the accent color.
            if (!(themeFor(context).getTextColor() == -13421773 && themeFor(context).getPrimaryColor() == -1 && themeFor(context).getBackgroundColor() == -1)
                    && !(themeFor(context).getTextColor() == -1 && themeFor(context).getPrimaryColor() == -16777216 && themeFor(context).getBackgroundColor() == -16777216)) {
                color = themeFor(context).getAccentColor();
            } else {
                color = themeFor(context).getPrimaryColor();
            }
            // Setting the controller's view with a zero layout id and no spacing mirrors what
            // AlertDialog.setView(inflate) does.
            dialog.mAlert.mView = inflate;
            dialog.mAlert.mViewLayoutResId = 0;
            dialog.mAlert.mViewSpacingSpecified = false;
            // Feature 1 is Window.FEATURE_NO_TITLE, and clearing mCustomTitleView keeps any custom
            // title from being drawn.
            dialog.requestWindowFeature(1);
            dialog.mAlert.mCustomTitleView = null;
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // getButton works only after show, once the button views exist. -1, -2 and -3 are the
            // positive, negative and neutral buttons, and all three are recolored.
            dialog.getButton(-1).setTextColor(color);
            dialog.getButton(-2).setTextColor(color);
            dialog.getButton(-3).setTextColor(color);
            Resources resources = context.getResources();
            Drawable drawable = resources.getDrawable(R.drawable.dialog_bg);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(drawable);
            }
        }
        // value is assigned even when the dialog was not shown, so the dismiss listeners always
        // find the dialog object.
        this.value = dialog;
    }
}
