/*
 * Binds the large main layout into the same base type as the normal one, so the screen code
 * handles both layouts alike.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvovik.smallworldpedia.R;

/**
 * Binds layout-large/activity_smallworldpedia_main: the two-pane screen with its detail container.
 */
public class MainActivityLargeBindingImpl extends MainActivityBinding {
    public MainActivityLargeBindingImpl(DataBindingComponent component, View root) {
        // Unlike the normal binding, this one looks up detailContainer, so the field is non-null
        // whenever the layout has that id.
        super(root,
                root.findViewById(R.id.detail_container),
                root.findViewById(R.id.filter_button),
                root.findViewById(R.id.tab_layout),
                root.findViewById(R.id.view_pager));
    }
}
