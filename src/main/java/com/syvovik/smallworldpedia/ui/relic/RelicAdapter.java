/*
 * Holds the relic list and binds each entry into the shared row binding with its name, edition
 * label and asset image; a row click hands the relic to the listener. RelicFragment fills the list
 * through clearItems and then addItems, and each change redraws all rows.
 */
package com.syvovik.smallworldpedia.ui.relic;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.syvovik.smallworldpedia.databinding.ListItemBinding;
import com.syvovik.smallworldpedia.model.Edition;
import com.syvovik.smallworldpedia.model.Relic;
import com.syvovik.smallworldpedia.ui.base.BindingAdapter;
import com.syvovik.smallworldpedia.ui.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the relics tab. A relic has no tokens, so the row's token text stays empty.
 */
public class RelicAdapter extends BindingAdapter {

    private List<Relic> items = new ArrayList<>();

    private final Context context;
    private final OnItemClickListener listener;

    RelicAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Adds to what is already listed, so without clearItems first a reload would show every row
     * twice.
     */
    void addItems(List<Relic> items) {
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
        final Relic relic = items.get(position);

        binding.itemName.setText(relic.getName());
        // The edition code becomes an Edition whose label is a string resource id, which setText
        // resolves.
        binding.itemEdition.setText(Edition.fromCode(relic.getEdition()).getLabelRes());

        // Glide reads the image from the app's assets folder by the relic's file name.
        Glide.with(context)
                .load("file:///android_asset/images/" + relic.getImage())
                .into(binding.itemImage);

        // Reassigned on every bind, so a reused row reports the relic it now shows.
        binding.itemLayout.setOnClickListener(view -> listener.onItemClick(relic));
    }

    public interface OnItemClickListener {
        void onItemClick(Relic item);
    }

}
