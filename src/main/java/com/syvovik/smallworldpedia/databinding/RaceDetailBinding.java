/*
 * Holds the race detail's cost, edition and tokens text views and a nested header binding; the
 * cost view is the only thing the power detail lacks.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RaceDetailBinding extends ViewDataBinding {
    public final TextView cost;
    public final TextView edition;
    public final DetailHeaderBinding header;
    public final TextView tokens;

    protected RaceDetailBinding(View root, TextView cost, TextView edition, DetailHeaderBinding header, TextView tokens) {
        super(root);
        this.cost = cost;
        this.edition = edition;
        this.header = header;
        this.tokens = tokens;
    }
}
