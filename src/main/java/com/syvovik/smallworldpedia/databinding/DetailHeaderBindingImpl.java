/*
 * Finds the three header views by id under the given root, which the detail bindings pass as the
 * included header view rather than the whole screen.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvovik.smallworldpedia.R;

/**
 * Binds layout/include_detail_header.
 */
public class DetailHeaderBindingImpl extends DetailHeaderBinding {
    public DetailHeaderBindingImpl(DataBindingComponent component, View root) {
        super(root,
                root.findViewById(R.id.description),
                root.findViewById(R.id.image),
                root.findViewById(R.id.title));
    }
}
