/*
 * Base binding for the detail screen, holding its container view, which a subclass looks up in the
 * root and hands to this constructor.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DetailActivityBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected DetailActivityBinding(View root, FrameLayout container) {
        super(root);
        this.container = container;
    }
}
