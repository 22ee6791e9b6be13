/*
 * Finds cost, edition and tokens by id under the root, and wraps the view with id header in its
 * own header binding, in the order the base constructor expects.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvovik.smallworldpedia.R;

/**
 * Binds layout/race_detail_view.
 */
public class RaceDetailBindingImpl extends RaceDetailBinding {
    public RaceDetailBindingImpl(DataBindingComponent component, View root) {
        super(root,
                root.findViewById(R.id.cost),
                root.findViewById(R.id.edition),
                new DetailHeaderBindingImpl(component, root.findViewById(R.id.header)),
                root.findViewById(R.id.tokens));
    }
}
