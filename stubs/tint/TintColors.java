// Stand-in for Material Components' MaterialResources.getColorStateList: the colour state list
// (or single colour) at the index of the typed array.
package tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class TintColors {

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return attributes.getColorStateList(index);
    }
}
