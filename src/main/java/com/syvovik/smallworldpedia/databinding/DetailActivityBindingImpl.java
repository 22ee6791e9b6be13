/*
 * Looks the container up by id under the given root and passes both to the base class, so the
 * field is set once, at construction.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvovik.smallworldpedia.R;

/**
 * Binds layout/activity_smallworldpedia_details.
 */
public class DetailActivityBindingImpl extends DetailActivityBinding {
    public DetailActivityBindingImpl(DataBindingComponent component, View root) {
        super(root, root.findViewById(R.id.container));
    }
}
