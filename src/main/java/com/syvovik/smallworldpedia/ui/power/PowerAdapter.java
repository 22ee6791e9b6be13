/*
 * RecyclerView adapter for the power list. It holds Race items and binds each one to a row showing
 * its name, edition label, token count and an image from the app assets, and it reports row clicks
 * to a listener.
 */
package com.syvovik.smallworldpedia.ui.power;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.syvovik.smallworldpedia.R;
import com.syvovik.smallworldpedia.databinding.ListItemBinding;
import com.syvovik.smallworldpedia.model.Edition;
import com.syvovik.smallworldpedia.model.Race;
import com.syvovik.smallworldpedia.ui.base.BindingAdapter;
import com.syvovik.smallworldpedia.ui.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PowerAdapter extends BindingAdapter {

    private List<Race> items = new ArrayList<>();

    private final Context context;
    private final OnItemClickListener listener;

    PowerAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends rather than replaces, so PowerFragment.filter calls clearItems first to keep results
     * from stacking.
     */
    void addItems(List<Race> items) {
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
        final Race power = items.get(position);

        binding.itemName.setText(power.getName());
        // An unknown edition code shows the base edition label, since fromCode falls back to
        // SMALLWORLD. A null code throws.
        binding.itemEdition.setText(Edition.fromCode(power.getEdition()).getLabelRes());
        // The count is passed as a string, so label_token needs a string placeholder.
        binding.itemTokens.setText(context.getString(R.string.label_token, String.valueOf(power.getTokens())));

        Glide.with(context)
                .load("file:///android_asset/images/" + power.getImage())
                .into(binding.itemImage);

        // The lambda captures this row's item, so a recycled holder gets a fresh listener on each
        // bind.
        binding.itemLayout.setOnClickListener(view -> listener.onItemClick(power));
    }

    public interface OnItemClickListener {
        void onItemClick(Race item);
    }

}
