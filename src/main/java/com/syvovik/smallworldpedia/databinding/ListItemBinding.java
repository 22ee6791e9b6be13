/*
 * Holds the views of one list row: name, edition, token count, image and the layout that takes the
 * click. The race and relic adapters both fill this type in onBindViewHolder and put their click
 * listener on itemLayout.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public final TextView itemEdition;
    public final ImageView itemImage;
    public final LinearLayout itemLayout;
    public final TextView itemName;
    public final TextView itemTokens;

    protected ListItemBinding(View root, TextView itemEdition, ImageView itemImage, LinearLayout itemLayout, TextView itemName, TextView itemTokens) {
        super(root);
        this.itemEdition = itemEdition;
        this.itemImage = itemImage;
        this.itemLayout = itemLayout;
        this.itemName = itemName;
        this.itemTokens = itemTokens;
    }
}
