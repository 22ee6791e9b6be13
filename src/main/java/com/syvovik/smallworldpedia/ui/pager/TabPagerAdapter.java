/*
 * Supplies the race, power and relic list tabs to a ViewPager. It creates each fragment lazily by
 * tag and caches it so that a search query can be pushed to every live fragment. Positions map to
 * tags through a static ordered map. getItem and instantiateItem both fill the tag-to-fragment
 * cache, and applyFilter walks that cache, so a tab never created receives no query.
 */
package com.syvovik.smallworldpedia.ui.pager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syvovik.smallworldpedia.R;
import com.syvovik.smallworldpedia.ui.base.UnknownTabException;
import com.syvovik.smallworldpedia.ui.power.PowerFragment;
import com.syvovik.smallworldpedia.ui.race.RaceFragment;
import com.syvovik.smallworldpedia.ui.relic.RelicFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Static, so it is shared by every adapter instance. Each constructor call rewrites the same
     * three entries, which keeps the count at 3.
     */
    private static final Map<Integer, String> tabTags = new LinkedHashMap<>();

    private final Context context;
    /**
     * Holds only fragments already requested through getItem or restored by the fragment manager.
     */
    private final Map<String, Fragment> fragments = new LinkedHashMap<>();

    public TabPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        tabTags.put(0, RaceFragment.TAG);
        tabTags.put(1, PowerFragment.TAG);
        tabTags.put(2, RelicFragment.TAG);
    }

    /**
     * Creates a fragment for a tag at most once per adapter; later requests return the cached
     * fragment.
     */
    private Fragment getOrCreateFragment(String tag) {
        Fragment fragment = fragments.get(tag);
        if (fragment == null) {
            fragment = createFragment(tag);
            fragments.put(tag, fragment);
        }

        return fragment;

    }

    private Fragment createFragment(String tag) {
        if (RaceFragment.TAG.equals(tag)) {
            return RaceFragment.newInstance();
        } else if (PowerFragment.TAG.equals(tag)) {
            return PowerFragment.newInstance();
        } else if (RelicFragment.TAG.equals(tag)) {
            return RelicFragment.newInstance();
        } else {
            // Reached for any tag outside the three known ones. For example, position 3 has no
            // entry, so the tag is null and this throws.
            throw new UnknownTabException();
        }
    }

    @Override
    public int getCount() {
        return tabTags.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String tag = tabTags.get(position);
        if (RaceFragment.TAG.equals(tag)) {
            return context.getString(R.string.title_race_list);
        } else if (PowerFragment.TAG.equals(tag)) {
            return context.getString(R.string.title_power_list);
        } else if (RelicFragment.TAG.equals(tag)) {
            return context.getString(R.string.title_relic_list);
        }

        // A position without a tag gets no title.
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return getOrCreateFragment(tabTags.get(position));
    }

    /**
     * After a recreation the fragment manager hands back the restored fragments without calling
     * getItem, so they are kept here too.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass either reuses the fragment already held by the fragment manager or calls
        // getItem. Overwriting the entry afterwards makes the cache point at the instance actually
        // shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(tabTags.get(position), fragment);
        return fragment;
    }

    /**
     * Passes the query to each cached fragment through its own filter method. PowerFragment's
     * filter does nothing until its adapter exists.
     */
    public void applyFilter(String query) {
        for (Fragment fragment : fragments.values()) {
            if (fragment == null)
                continue;

            if (fragment instanceof RaceFragment) {
                ((RaceFragment) fragment).filter(query);
            }

            if (fragment instanceof PowerFragment) {
                ((PowerFragment) fragment).filter(query);
            }

            if (fragment instanceof RelicFragment) {
                ((RelicFragment) fragment).filter(query);
            }
        }
    }
}
