// Stand-in for AndroidX Core's CompoundButtonCompat: on these API levels the tint is the
// framework CompoundButton's own, which stays null until a tint is set (in XML or in code).
package compat;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class CompoundButtons {

    public static final class CompoundButtonTint {

        public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
            button.setButtonTintList(tint);
        }

        public static ColorStateList getButtonTintList(CompoundButton button) {
            return button.getButtonTintList();
        }
    }
}
