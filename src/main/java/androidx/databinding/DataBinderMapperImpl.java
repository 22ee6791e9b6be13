/*
 * Turns a layout id and its inflated view into a binding by asking each mapper in list order and
 * returning the first non-null answer; null comes back only when no mapper knows the id.
 */
package androidx.databinding;

import android.view.View;

import com.syvovik.smallworldpedia.BindingMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-level mapper that DataBindingUtil asks: the app's BindingMapper first, then the mappers
 * it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    DataBinderMapperImpl() {
        BindingMapper appMapper = new BindingMapper();
        mappers.add(appMapper);
        mappers.addAll(appMapper.collectDependencies());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // List order settles overlaps: if two mappers claim one layout, the one added earlier
        // wins.
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
