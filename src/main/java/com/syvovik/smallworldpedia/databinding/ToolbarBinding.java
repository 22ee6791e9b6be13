/*
 * Binding for the toolbar layout that exposes only its root view.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    protected ToolbarBinding(View root) {
        super(root);
    }
}
