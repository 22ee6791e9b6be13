/*
 * Holds the power detail's edition and tokens text views, plus a nested header binding for the
 * shared title, description and image; unlike the race detail, it has no cost view.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PowerDetailBinding extends ViewDataBinding {
    public final TextView edition;
    public final DetailHeaderBinding header;
    public final TextView tokens;

    protected PowerDetailBinding(View root, TextView edition, DetailHeaderBinding header, TextView tokens) {
        super(root);
        this.edition = edition;
        this.header = header;
        this.tokens = tokens;
    }
}
