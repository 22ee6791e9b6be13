/*
 * Gives adapters the row's views through getBinding; the holder's item view is the binding's root,
 * so both always refer to the same row.
 */
package com.syvovik.smallworldpedia.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView row holder over the row's data binding.
 */
public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }
}
