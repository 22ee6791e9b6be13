/*
 * Holds the main screen's views: tabs, pager, filter button and a detail container. Two subclasses
 * fill it, one from the normal layout and one from the large layout, so screen code works with
 * both through this one type.
 */
package com.syvovik.smallworldpedia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
    /**
     * Null when the normal layout is bound and looked up only from the large layout, so a null
     * value marks the single-pane screen.
     */
    public final FrameLayout detailContainer;
    public final ExtendedFloatingActionButton filterButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected MainActivityBinding(View root, FrameLayout detailContainer, ExtendedFloatingActionButton filterButton, TabLayout tabLayout, ViewPager viewPager) {
        super(root);
        this.detailContainer = detailContainer;
        this.filterButton = filterButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
