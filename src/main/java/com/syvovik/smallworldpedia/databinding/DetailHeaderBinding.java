/*
 * Holds the title, description and image views of the detail header; the race, power and relic
 * detail bindings each keep one of these as their header field.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailHeaderBinding extends ViewDataBinding {
    public final TextView description;
    public final ImageView image;
    public final TextView title;

    protected DetailHeaderBinding(View root, TextView description, ImageView image, TextView title) {
        super(root);
        this.description = description;
        this.image = image;
        this.title = title;
    }
}
