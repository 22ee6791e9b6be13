/*
 * Shows the relic list and refills it on each search, in the same steps as the race list. onAttach
 * takes the host as the click listener. onViewCreated builds the list and loads all relics for an
 * empty query, and filter empties the list and reloads it. Every load reads the disabled editions
 * and sort order from SettingsStore again.
 */
package com.syvovik.smallworldpedia.ui.relic;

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
import com.syvovik.smallworldpedia.model.Relic;
import com.syvovik.smallworldpedia.ui.base.BindingFragment;

import java.util.List;

/**
 * Lists the relics and places, filtered by disabled expansions and the user query. The host activity must
 * implement RelicListListener.
 */
public class RelicFragment extends BindingFragment<RecyclerViewBinding> {
    public static final String TAG = RelicFragment.class.getName();

    /**
     * Null until setupRecycler runs from onViewCreated; filter relies on that check.
     */
    RelicAdapter adapter;

    private RelicListListener listener;

    private void setupRecycler() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // Tells the list that its size is independent of its items, so content changes need not
        // re-measure it.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Rows are separated by a vertical divider drawn with the app's default divider drawable.
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.default_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);

        // A click reports the relic id with the relic category; listener was set in onAttach,
        // which runs before onViewCreated.
        adapter = new RelicAdapter(getContext(), item -> listener.onItemSelected(item.getId(), SmallWorldActivity.CATEGORY_RELIC));
        binding.recyclerView.setAdapter(adapter);
    }

    public static RelicFragment newInstance() {
        return new RelicFragment();
    }

    private void loadRelics(String filter) {
        final SettingsStore settingsStore = SettingsStore.getInstance(getActivity());
        // ListSorter gets every relic from the inherited dataManager along with the disabled
        // editions, sort order and query, and returns the rows to show.
        final List<Relic> items = ListSorter.filterAndSortRelics(dataManager.getRelics(), settingsStore.getDisabledExpansions(), settingsStore.getSortOrder(), filter);

        adapter.addItems(items);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // setupRecycler has to run first because loadRelics adds to the adapter it creates.
        setupRecycler();
        loadRelics("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host without the callback fails here at attach time rather than at the first tap.
        if (!(context instanceof RelicListListener)) {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }

        listener = (RelicListListener) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view;
    }

    /**
     * Ignored before the view exists. Otherwise it replaces the list with the filtered result.
     */
    public void filter(String query) {
        if (adapter != null) {
            // Clearing before loading is needed because addItems appends.
            adapter.clearItems();
            loadRelics(query);
        }
    }

    public interface RelicListListener {
        void onItemSelected(long id, String category);
    }
}
