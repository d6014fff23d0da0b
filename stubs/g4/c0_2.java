// Stand-in for AndroidX view binding's ViewBindings.findChildViewById (obfuscated as g4.c0_2.a).
package g4;

import android.view.View;

public class c0_2 {

    /**
     * Returns the view with the given id under root, or null when there is none.
     */
    public static View a(View root, int id) {
        return root.findViewById(id);
    }
}
