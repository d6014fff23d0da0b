/*
 * A radio button that can tint itself from the current theme. The constructor reads a button tint
 * and a theme-colors flag from styled attributes. When the flag is set and no tint is present on
 * attach, a four-state tint list is built once from the theme's surface, on-surface and
 * control-activated colors and cached in themeTintList.
 */
package app.ui.radio;

import styling.StyledAttributes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.evbero.free.magic_wand.R;

import compat.CompoundButtons;

import tint.TintColors;

import common.ThemeColors;

import overlay.ThemeOverlay;

public class ThemedRadioButton extends AppCompatRadioButton {
    public boolean useThemeColors;
    public ColorStateList themeTintList;

    /**
     * Rows pair by index with the colors in getMaterialThemeColorsTintList; a negative attribute
     * means that state must be absent.
     */
    public static final int[][] CHECKED_STATE_LISTS =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
            };

    public ThemedRadioButton(Context context, AttributeSet attrs) {
        super(
                ThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs,
                R.attr.radioButtonStyle);

        // Later lookups use the themed context given to the superclass, not the one passed in.
        context = getContext();

        // attribute
        TypedArray e = StyledAttributes.obtain(context, attrs, ThemeColors.RADIO_BUTTON_ATTRS, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 is read as the tint and index 1 as the flag, then the array is recycled.
        if (e.hasValue(0)) {
            CompoundButtons.CompoundButtonTint.setButtonTintList(this, TintColors.getColorStateList(context, e, 0));
        }
        useThemeColors = e.getBoolean(1, false);
        e.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint already set wins, since theme colors are applied only while the button tint is
        // still null.
        if (useThemeColors && CompoundButtons.CompoundButtonTint.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useThemeColors) {
        this.useThemeColors = useThemeColors;
        // Turning the flag off clears the tint to null rather than restoring an earlier one.
        CompoundButtons.CompoundButtonTint.setButtonTintList(this, useThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (themeTintList == null) {
            int colorControlActivated = ThemeColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ThemeColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = ThemeColors.getColor(this, R.attr.colorSurface);

            int[] themeColors = new int[CHECKED_STATE_LISTS.length];
            // Checked enabled uses the full activated color, unchecked enabled 54% on-surface over
            // surface, and both disabled states 38%.
            themeColors[0] = ThemeColors.blend(colorSurface, colorControlActivated, 1f);
            themeColors[1] = ThemeColors.blend(colorSurface, colorOnSurface, 0.54f);
            themeColors[2] = ThemeColors.blend(colorSurface, colorOnSurface, 0.38f);
            themeColors[3] = ThemeColors.blend(colorSurface, colorOnSurface, 0.38f);

            themeTintList = new ColorStateList(CHECKED_STATE_LISTS, themeColors);
        }
        return themeTintList;
    }
}
