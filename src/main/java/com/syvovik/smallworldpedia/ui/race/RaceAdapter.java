/*
 * Holds the race list and binds each entry into the shared row binding: name, edition label, token
 * count and an image from assets. A row click hands the race to the listener. RaceFragment fills
 * the list through clearItems and addItems, and each change redraws every row.
 */
package com.syvovik.smallworldpedia.ui.race;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.syvovik.smallworldpedia.R;
import com.syvovik.smallworldpedia.databinding.ListItemBinding;
import com.syvovik.smallworldpedia.model.Edition;
import com.syvovik.smallworldpedia.model.Power;
import com.syvovik.smallworldpedia.ui.base.BindingAdapter;
import com.syvovik.smallworldpedia.ui.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the races tab: rows of swp_races, which DataSource reads as Power items.
 */
public class RaceAdapter extends BindingAdapter {

    private List<Power> items = new ArrayList<>();

    private final Context context;
    private final OnItemClickListener listener;

    RaceAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends rather than replaces, so a caller that wants a new list must call clearItems first.
     */
    void addItems(List<Power> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ListItemBinding> holder, int position) {
        final ListItemBinding binding = holder.getBinding();
        final Power race = items.get(position);

        binding.itemName.setText(race.getName());
        // fromCode maps the stored edition code to an Edition whose label is a string resource id,
        // so setText receives an id, not text.
        binding.itemEdition.setText(Edition.fromCode(race.getEdition()).getLabelRes());
        // The count goes through the label_token string, so a race with 6 tokens reads "6 tokens"
        // in the app's tests.
        binding.itemTokens.setText(context.getString(R.string.label_token, String.valueOf(race.getTokens())));

        Glide.with(context)
                .load("file:///android_asset/images/" + race.getImage())
                .into(binding.itemImage);

        // Set again on every bind so that a recycled row reports the race it now shows, not the
        // one it showed before.
        binding.itemLayout.setOnClickListener(view -> listener.onItemClick(race));
    }

    public interface OnItemClickListener {
        void onItemClick(Power item);
    }

}
