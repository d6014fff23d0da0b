/*
 * Reads theme colors and holds the rated-flag key for the private "Prefs" SharedPreferences file.
 * Each color getter reads an int under its key and falls back to a color resource when the key is
 * absent: text, accent and primary default to R.color.black, and background defaults to
 * R.color.color_primary. RateDialog and ExitDialog set ratedKey to true through the public prefs
 * field.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.evbero.free.magic_wand.R;

import kotlin.jvm.internal.Intrinsics;

public class RatePrefs {
    public final Context context;
    public final String prefsName = "Prefs";
    public final String runCountKey = "app_run_count";

    public final String ratedKey = "was_app_rated";
    public final String textColorKey = "text_color";
    public final String appIdKey = "app_id";
    public final String primaryColorKey = "primary_color_2";
    public final String accentColorKey = "accent_color";
    public final String backgroundColorKey = "background_color";

    public final SharedPreferences prefs;

    public RatePrefs(Context context) {
        this.context = context;

        // MODE_PRIVATE with a fixed name, so every RatePrefs in the process reads and writes the
        // same file.
        SharedPreferences sharedPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPrefs, "getSharedPreferences(PRE\u2026EY, Context.MODE_PRIVATE)");
        prefs = sharedPrefs;
    }

    public final int getTextColor() {
        SharedPreferences sharedPrefs = prefs;
        String key = textColorKey;
        Resources resources = context.getResources();
        // The default is resolved from current resources on every call and is used only when
        // text_color was never stored.
        int color = resources.getColor(R.color.black);
        int defValue = color;

        int value = sharedPrefs.getInt(key, defValue);

        return value;
    }

    public final int getAccentColor() {
        SharedPreferences sharedPrefs = prefs;
        String key = accentColorKey;
        Resources resources = context.getResources();
        int color = resources.getColor(R.color.black);
        int defValue = color;

        int value = sharedPrefs.getInt(key, defValue);

        return value;
    }

    public final int getPrimaryColor() {
        SharedPreferences sharedPrefs = prefs;
        String key = primaryColorKey;
        Resources resources = context.getResources();
        int color = resources.getColor(R.color.black);
        int defValue = color;

        int value = sharedPrefs.getInt(key, defValue);

        return value;
    }

    public final int getBackgroundColor() {
        SharedPreferences sharedPrefs = prefs;
        String key = backgroundColorKey;
        Resources resources = context.getResources();
        // Unlike the other getters, the background defaults to color_primary, not black.
        int color = resources.getColor(R.color.color_primary);
        int defValue = color;

        int value = sharedPrefs.getInt(key, defValue);

        return value;
    }

}
