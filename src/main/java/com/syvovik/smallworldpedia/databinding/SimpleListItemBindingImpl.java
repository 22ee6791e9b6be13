/*
 * Fills the shared row binding from the simple row layout by id, passing the views in the base
 * constructor's order: edition, image, layout, name, tokens.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvovik.smallworldpedia.R;

/**
 * Binds layout/simple_list_item.
 */
public class SimpleListItemBindingImpl extends ListItemBinding {
    public SimpleListItemBindingImpl(DataBindingComponent component, View root) {
        super(root,
                root.findViewById(R.id.item_edition),
                root.findViewById(R.id.item_image),
                root.findViewById(R.id.item_layout),
                root.findViewById(R.id.item_name),
                root.findViewById(R.id.item_tokens));
    }
}
