/*
 * Keeps only the root view; no child is looked up by id.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/toolbar.
 */
public class ToolbarBindingImpl extends ToolbarBinding {
    public ToolbarBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
