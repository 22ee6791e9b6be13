/*
 * Data-binding lookup for this app's layouts: given a layout resource id and the inflated root
 * view, it returns the matching generated binding class. layoutIdMap first turns the resource id
 * into a local index from 1 to 9. getDataBinder then checks that the view's tag names that layout
 * and builds the binding, throwing when the tag is missing or names a different layout. Layouts
 * this mapper doesn't know give null, and collectDependencies supplies the library mapper that
 * handles them.
 */
package com.syvovik.smallworldpedia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.syvovik.smallworldpedia.databinding.DetailActivityBindingImpl;
import com.syvovik.smallworldpedia.databinding.DetailHeaderBindingImpl;
import com.syvovik.smallworldpedia.databinding.MainActivityBindingImpl;
import com.syvovik.smallworldpedia.databinding.MainActivityLargeBindingImpl;
import com.syvovik.smallworldpedia.databinding.PowerDetailBindingImpl;
import com.syvovik.smallworldpedia.databinding.RaceDetailBindingImpl;
import com.syvovik.smallworldpedia.databinding.RecyclerViewBindingImpl;
import com.syvovik.smallworldpedia.databinding.RelicDetailBindingImpl;
import com.syvovik.smallworldpedia.databinding.SimpleListItemBindingImpl;
import com.syvovik.smallworldpedia.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the local index used by getDataBinder's switch;
     * the capacity of 9 matches the nine entries added below.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(9);

    static {
        layoutIdMap.put(R.layout.activity_smallworldpedia_details, 1);
        layoutIdMap.put(R.layout.activity_smallworldpedia_main, 2);
        layoutIdMap.put(R.layout.include_detail_header, 3);
        layoutIdMap.put(R.layout.power_detail_view, 4);
        layoutIdMap.put(R.layout.race_detail_view, 5);
        layoutIdMap.put(R.layout.recycler_view, 6);
        layoutIdMap.put(R.layout.relic_detail_view, 7);
        layoutIdMap.put(R.layout.simple_list_item, 8);
        layoutIdMap.put(R.layout.toolbar, 9);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // There is a single dependency: the base adapters mapper, which is consulted for layouts
        // outside this module.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so any id not registered above gives 0
        // and takes the null return.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            // Each expected tag is the layout folder, the file name and a trailing _0. A view
            // inflated from a different file than the id claims is rejected rather than bound to
            // the wrong class.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_smallworldpedia_details_0".equals(tag)) {
                        return new DetailActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smallworldpedia_details is invalid. Received: " + tag);
                case 2:
                    // activity_smallworldpedia_main has two variants. The layout-large tag is
                    // checked first and gives the large binding; otherwise the default tag gives
                    // the normal one. For example, a root inflated from layout-large/ gets
                    // MainActivityLargeBindingImpl.
                    if ("layout-large/activity_smallworldpedia_main_0".equals(tag)) {
                        return new MainActivityLargeBindingImpl(component, view);
                    }
                    if ("layout/activity_smallworldpedia_main_0".equals(tag)) {
                        return new MainActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smallworldpedia_main is invalid. Received: " + tag);
                case 3:
                    if ("layout/include_detail_header_0".equals(tag)) {
                        return new DetailHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_detail_header is invalid. Received: " + tag);
                case 4:
                    if ("layout/power_detail_view_0".equals(tag)) {
                        return new PowerDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for power_detail_view is invalid. Received: " + tag);
                case 5:
                    if ("layout/race_detail_view_0".equals(tag)) {
                        return new RaceDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for race_detail_view is invalid. Received: " + tag);
                case 6:
                    if ("layout/recycler_view_0".equals(tag)) {
                        return new RecyclerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
                case 7:
                    if ("layout/relic_detail_view_0".equals(tag)) {
                        return new RelicDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for relic_detail_view is invalid. Received: " + tag);
                case 8:
                    if ("layout/simple_list_item_0".equals(tag)) {
                        return new SimpleListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for simple_list_item is invalid. Received: " + tag);
                case 9:
                    if ("layout/toolbar_0".equals(tag)) {
                        return new ToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
                default:
                    return null;
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No multi-root layouts are handled here, so this overload never returns a binding. It
        // returns null for no views, an unknown layout or a tagged first view, and throws only
        // when a known layout's first view has no tag.
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
