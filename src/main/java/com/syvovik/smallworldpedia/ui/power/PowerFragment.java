/*
 * Shows the power list tab. Once its view exists, it builds a RecyclerView with PowerAdapter and
 * loads items from dataManager, filtered by disabled expansions and search text and sorted by the
 * stored order. Row taps go to the hosting activity, which must implement Callback, as onAttach
 * checks. filter clears the adapter and reloads with the new query.
 */
package com.syvovik.smallworldpedia.ui.power;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvovik.smallworldpedia.R;
import com.syvovik.smallworldpedia.SmallWorldActivity;
import com.syvovik.smallworldpedia.database.ListSorter;
import com.syvovik.smallworldpedia.database.SettingsStore;
import com.syvovik.smallworldpedia.databinding.RecyclerViewBinding;
import com.syvovik.smallworldpedia.model.Race;
import com.syvovik.smallworldpedia.ui.base.BindingFragment;

import java.util.List;

public class PowerFragment extends BindingFragment<RecyclerViewBinding> {
    public static final String TAG = PowerFragment.class.getName();

    /**
     * Null until onViewCreated, which is how filter tells whether the view is ready.
     */
    PowerAdapter adapter;

    private Callback listener;

    private void setupRecycler() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // Tells RecyclerView that item changes never change its own size, so it can skip relayout
        // of itself.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.default_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);

        // A click forwards the item id tagged with CATEGORY_POWER. The listener is set in
        // onAttach, which runs before the view exists.
        adapter = new PowerAdapter(getContext(), item -> listener.onItemSelected(item.getId(), SmallWorldActivity.CATEGORY_POWER));
        binding.recyclerView.setAdapter(adapter);
    }

    public static PowerFragment newInstance() {
        return new PowerFragment();
    }

    /**
     * Reads the settings on every call, so a change of disabled expansions or sort order takes
     * effect at the next filter. Results are appended, so a reload must clear the adapter first.
     */
    private void loadPowers(String filter) {
        final SettingsStore settingsStore = SettingsStore.getInstance(getActivity());
        final List<Race> items = ListSorter.filterAndSortPowers(dataManager.getPowers(), settingsStore.getDisabledExpansions(), settingsStore.getSortOrder(), filter);

        adapter.addItems(items);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Must run before loadPowers, which needs the adapter.
        setupRecycler();
        loadPowers("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (!(context instanceof Callback)) {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }

        listener = (Callback) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view;
    }

    /**
     * Ignored before onViewCreated, whose first load passes "" instead, so a query sent earlier is
     * never applied.
     */
    public void filter(String query) {
        if (adapter != null) {
            adapter.clearItems();
            loadPowers(query);
        }
    }

    public interface Callback {
        void onItemSelected(long id, String category);
    }
}
