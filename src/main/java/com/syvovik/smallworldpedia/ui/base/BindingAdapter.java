/*
 * Base RecyclerView adapter whose rows are all inflated from the same simple_list_item layout
 * through data binding. Subclasses supply the item count and bind each row's data.
 */
package com.syvovik.smallworldpedia.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovik.smallworldpedia.R;
import com.syvovik.smallworldpedia.databinding.ListItemBinding;

public abstract class BindingAdapter extends RecyclerView.Adapter<BindingViewHolder<ListItemBinding>> {

    @Override
    public BindingViewHolder<ListItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ListItemBinding binding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.simple_list_item, parent, false);

        return new BindingViewHolder<>(binding);
    }
}
