/*
 * Turns a list of FeatureItem entries into RecyclerView rows. onCreateViewHolder inflates
 * gallery_item through the host activity's inflater, ItemHolder finds the icon and label views
 * once per row, and onBindViewHolder fills them from the item at the given position. items is the
 * caller's own list, not a copy, so a change to it shows only once the adapter is notified.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbero.free.magic_wand.R;

import java.util.ArrayList;

/**
 * Shows each FeatureItem as its icon above its label. Used by the start screen's gallery and the
 * exit dialog.
 */
public final class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ItemHolder> {
    public final ArrayList<FeatureItem> items;
    public final Activity activity;

    public GalleryAdapter(ArrayList<FeatureItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself, and the row still gets
        // the parent's layout params.
        return new ItemHolder(activity.getLayoutInflater().inflate(R.layout.gallery_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // ArrayList.get throws for a position at or past items.size(). RecyclerView only asks for
        // positions below getItemCount.
        FeatureItem item = items.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.label.setText(item.label);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;

        public ItemHolder(View itemView) {
            super(itemView);
            // These lookups run once per holder, so when a scrolled row is rebound it reuses them
            // and does not search the view tree again.
            icon = (ImageView) itemView.findViewById(R.id.item_icon);
            label = (TextView) itemView.findViewById(R.id.item_label);
        }
    }
}
