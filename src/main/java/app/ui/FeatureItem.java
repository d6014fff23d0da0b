/*
 * Pairs a drawable resource id with a display label. buildItems returns a new list of the six
 * feature entries in display order.
 */
package app.ui;

import com.evbero.free.magic_wand.R;

import java.util.ArrayList;

public class FeatureItem {
    public int iconRes;
    public String label;

    public FeatureItem(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }

    public static ArrayList<FeatureItem> buildItems() {
        ArrayList<FeatureItem> list = new ArrayList<>();
        list.add(new FeatureItem(R.drawable.boxing_glove_simulator, "Boxing glove simulator"));
        list.add(new FeatureItem(R.drawable.saw_machine, "Saw machine simulator"));
        list.add(new FeatureItem(R.drawable.illusion_hypnosis, "Illusion hypnosis"));
        // This label and the next two carry leading and trailing spaces, which remain part of the
        // stored string.
        list.add(new FeatureItem(R.drawable.color_light, "    Color light    "));
        list.add(new FeatureItem(R.drawable.air_horn, "   Air horn   "));
        list.add(new FeatureItem(R.drawable.fart_sounds, "    Fart sounds    "));
        return list;
    }
}
