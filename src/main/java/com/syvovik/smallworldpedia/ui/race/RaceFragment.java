/*
 * Shows the race list in a RecyclerView and refills it on each search. onAttach takes the host as
 * the click listener. onViewCreated builds the list and loads every race for an empty query, and
 * filter clears the list and loads it again. Each load reads the disabled editions and sort order
 * from SettingsStore anew, so a changed setting shows on the next load.
 */
package com.syvovik.smallworldpedia.ui.race;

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
import com.syvovik.smallworldpedia.model.Power;
import com.syvovik.smallworldpedia.ui.base.BindingFragment;

import java.util.List;

/**
 * Lists the races, filtered by disabled expansions and the user query. The host activity must
 * implement RaceListListener.
 */
public class RaceFragment extends BindingFragment<RecyclerViewBinding> {
    public static final String TAG = RaceFragment.class.getName();

    /**
     * Created in setupRecycler, so it stays null until the view exists; filter checks for that.
     */
    RaceAdapter adapter;

    private RaceListListener listener;

    private void setupRecycler() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // The list's own size does not depend on its items, so content changes need not re-measure
        // it.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.default_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);

        // A click reports the race id with the race category to the host; listener is set in
        // onAttach, which the fragment lifecycle runs before the view is created.
        adapter = new RaceAdapter(getContext(), item -> listener.onItemSelected(item.getId(), SmallWorldActivity.CATEGORY_RACE));
        binding.recyclerView.setAdapter(adapter);
    }

    public static RaceFragment newInstance() {
        return new RaceFragment();
    }

    private void loadRaces(String filter) {
        final SettingsStore settingsStore = SettingsStore.getInstance(getActivity());
        // ListSorter gets every race from the inherited dataManager together with the disabled
        // editions, the sort order and the query, and returns the rows to show.
        final List<Power> items = ListSorter.filterAndSortRaces(dataManager.getRaces(), settingsStore.getDisabledExpansions(), settingsStore.getSortOrder(), filter);

        adapter.addItems(items);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // setupRecycler must run first because loadRaces adds to the adapter it creates.
        setupRecycler();
        loadRaces("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host without the callback fails here at attach time rather than at the first tap.
        if (!(context instanceof RaceListListener)) {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }

        listener = (RaceListListener) context;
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
            // Clearing first is needed because addItems appends to what is listed.
            adapter.clearItems();
            loadRaces(query);
        }
    }

    public interface RaceListListener {
        void onItemSelected(long id, String category);
    }
}
