/*
 * Binds the normal main layout by looking up the filter button, tab layout and pager by id.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvovik.smallworldpedia.R;

/**
 * Binds layout/activity_smallworldpedia_main: the single-pane screen, without a detail container.
 */
public class MainActivityBindingImpl extends MainActivityBinding {
    public MainActivityBindingImpl(DataBindingComponent component, View root) {
        // The detail container is passed as null, which is how users of this binding tell the
        // single-pane screen apart.
        super(root,
                null,
                root.findViewById(R.id.filter_button),
                root.findViewById(R.id.tab_layout),
                root.findViewById(R.id.view_pager));
    }
}
