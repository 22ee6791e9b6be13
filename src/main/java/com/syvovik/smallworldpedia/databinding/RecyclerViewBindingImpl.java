/*
 * Looks up the list by its id under the root; both list fragments name this layout in getLayoutId.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvovik.smallworldpedia.R;

/**
 * Binds layout/recycler_view.
 */
public class RecyclerViewBindingImpl extends RecyclerViewBinding {
    public RecyclerViewBindingImpl(DataBindingComponent component, View root) {
        super(root, root.findViewById(R.id.recycler_view));
    }
}
