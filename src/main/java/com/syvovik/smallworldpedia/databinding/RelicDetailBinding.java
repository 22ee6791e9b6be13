/*
 * Holds the relic detail's edition view and its nested header binding; unlike races and powers, it
 * has no tokens view.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelicDetailBinding extends ViewDataBinding {
    public final TextView edition;
    public final DetailHeaderBinding header;

    protected RelicDetailBinding(View root, TextView edition, DetailHeaderBinding header) {
        super(root);
        this.edition = edition;
        this.header = header;
    }
}
