package com.syvovik.smallworldpedia.database;

import android.text.TextUtils;

import com.syvovik.smallworldpedia.model.Edition;
import com.syvovik.smallworldpedia.model.Power;
import com.syvovik.smallworldpedia.model.Race;
import com.syvovik.smallworldpedia.model.Relic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Filters lists by disabled editions and name query, then sorts them.
 */
public class ListSorter {
	
	/**
     * Filter and sort the list of powers (Race items).
     *
     * @param list the list of items
     * @param disabledExpansions the set of disabled expansions
     * @param sortOrder the current sort order
     * @param query the filter text
     * @return the list of items
     */
    public static List<Race> filterAndSortPowers(List<Race> list,
            Set<Edition> disabledExpansions, int sortOrder, String query) {
        // The method works on a copy, so the caller's list is never reordered or shortened.
        List<Race> sorted = new ArrayList<Race>(list);
 
        // remove disabled items
        Iterator<Race> it = sorted.iterator();
        while (it.hasNext()) {
            Race item = it.next();
            Edition e = Edition.fromCode(item.getEdition());
            // The edition filter is checked before the query. A null or empty query keeps every
            // remaining item; otherwise the name must contain the query, ignoring case.
            if (disabledExpansions.contains(e)) {
                it.remove();
            } else if (!TextUtils.isEmpty(query)
                    && !item.getName().toLowerCase().contains(query.toLowerCase())) {
                it.remove();
            }
        }
        // apply sort
        if (SettingsStore.isSortNone(sortOrder)) {
            return sorted;
        } else if (SettingsStore.isSortAscending(sortOrder)) {
            // Ascending order comes from Race's own compareTo.
            Collections.sort(sorted);
        }
        
        if (SettingsStore.isSortDescending(sortOrder)) {
            // Descending order is by token count, highest first. Collections.sort is stable, so
            // reversing also reverses ties: A(5), B(8), C(5) sorts to A, C, B and becomes B, C, A.
            Collections.sort(sorted, new Comparator<Race>() {
                public int compare(Race object1, Race object2) {
                    return (object1.getTokens() - object2.getTokens());
                }
            });
            
            Collections.reverse(sorted);
        }
        return sorted;
    }
    
	
    /**
     * Filter and sort a list of races (Power entries) with the given query and sort
     * options.
     *
     * @param list the list of entries
     * @param disabledExpansions the set of disabled expansions
     * @param sortOrder the current sort order
     * @param query the filter text
     * @return the list of entries
     */
    public static List<Power> filterAndSortRaces(
            List<Power> list, Set<Edition> disabledExpansions, int sortOrder, String query) {
        List<Power> sorted = new ArrayList<Power>(list);

        // remove disabled items
        Iterator<Power> it = sorted.iterator();
        // The same edition-then-query filtering as for powers applies here.
        while (it.hasNext()) {
            Power entry = it.next();
            Edition e = Edition.fromCode(entry.getEdition());

            if (disabledExpansions.contains(e)) {
                it.remove();
            } else if (!TextUtils.isEmpty(query)
                    && !entry.getName().toLowerCase().contains(query.toLowerCase())) {
                it.remove();
            }
        }
        // apply sort
        if (SettingsStore.isSortNone(sortOrder)) {
            return sorted;
        }

        if (SettingsStore.isSortAscending(sortOrder)) {
            Collections.sort(sorted);
        }
        
        if (SettingsStore.isSortDescending(sortOrder)) {
            // This gives the same highest-token-first order as for powers, with ties reversed.
            Collections.sort(sorted, new Comparator<Power>() {
                public int compare(Power object1, Power object2) {
                    return (object1.getTokens() - object2.getTokens());
                }
            });
            
            Collections.reverse(sorted);
        }

        return sorted;
    }
    
    
    /**
     * Filter and sort a list of Relic entries with the given query and sort
     * options.
     *
     * @param list the list of entries
     * @param disabledExpansions the set of disabled expansions
     * @param sortOrder the current sort order
     * @param query the filter text
     * @return the list of entries
     */
    public static List<Relic> filterAndSortRelics(
            List<Relic> list, Set<Edition> disabledExpansions, int sortOrder, String query) {
        List<Relic> sorted = new ArrayList<Relic>(list);

        // remove disabled items
        Iterator<Relic> it = sorted.iterator();
        while (it.hasNext()) {
            Relic entry = it.next();
            Edition e = Edition.fromCode(entry.getEdition());

            if (disabledExpansions.contains(e)) {
                it.remove();
            } else if (!TextUtils.isEmpty(query)
                    && !entry.getName().toLowerCase().contains(query.toLowerCase())) {
                it.remove();
            }
        }
        // apply sort
        if (SettingsStore.isSortNone(sortOrder)) {
            return sorted;
        }

        // Relics support only the none and ascending orders. A descending or any other value
        // returns the filtered list in input order.
        if (SettingsStore.isSortAscending(sortOrder)) {
            Collections.sort(sorted);
        }

        return sorted;
    }
}
