// Stand-in for Material Components' MaterialColors and the MaterialRadioButton styleable: theme
// colour lookup and alpha blending.
package common;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.evbero.free.magic_wand.R;

public final class ThemeColors {
    /** Index 0 is the button tint, index 1 the use-theme-colors flag. */
    public static final int[] RADIO_BUTTON_ATTRS = {R.attr.buttonTint, R.attr.useMaterialThemeColors};

    /**
     * Resolves a colour attribute in the theme of the view's context. An attribute the theme
     * does not set throws IllegalArgumentException.
     */
    public static int getColor(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("The theme sets no value for attribute 0x" + Integer.toHexString(attr));
        }
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        return value.data;
    }

    /**
     * Returns foreground at the given alpha (multiplied into its own alpha) drawn over
     * background.
     */
    public static int blend(int background, int foreground, float alpha) {
        int fgA = Math.round(Color.alpha(foreground) * alpha);
        int bgA = Color.alpha(background);
        int a = 0xFF - (0xFF - bgA) * (0xFF - fgA) / 0xFF;
        int r = compositeComponent(Color.red(foreground), fgA, Color.red(background), bgA, a);
        int g = compositeComponent(Color.green(foreground), fgA, Color.green(background), bgA, a);
        int b = compositeComponent(Color.blue(foreground), fgA, Color.blue(background), bgA, a);
        return Color.argb(a, r, g, b);
    }

    private static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
        if (a == 0) {
            return 0;
        }
        return (0xFF * fgC * fgA + bgC * bgA * (0xFF - fgA)) / (a * 0xFF);
    }
}
