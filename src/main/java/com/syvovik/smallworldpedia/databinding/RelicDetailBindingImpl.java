/*
 * Finds the edition by id and wraps the view with id header in a header binding, whose own lookups
 * then stay inside that view.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvovik.smallworldpedia.R;

/**
 * Binds layout/relic_detail_view.
 */
public class RelicDetailBindingImpl extends RelicDetailBinding {
    public RelicDetailBindingImpl(DataBindingComponent component, View root) {
        super(root,
                root.findViewById(R.id.edition),
                new DetailHeaderBindingImpl(component, root.findViewById(R.id.header)));
    }
}
