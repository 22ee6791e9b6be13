/*
 * Checks ListSorter's three filter-and-sort methods on small lists whose expected order is worked
 * out by hand. Each call takes a list, a set of disabled editions, a sort mode and a query, and
 * returns the kept items in the new order. The tests cover the three sort modes, the token tie
 * order, relics ignoring token sorting, and filtering by edition and query.
 */
package com.syvovik.smallworldpedia.database;

import static org.junit.Assert.assertEquals;

import com.syvovik.smallworldpedia.model.Edition;
import com.syvovik.smallworldpedia.model.Power;
import com.syvovik.smallworldpedia.model.Race;
import com.syvovik.smallworldpedia.model.Relic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ListSorterTest {
    /**
     * The sort mode ints passed to ListSorter. The assertions below show what each value does.
     */
    private static final int ALPHABETICAL = 0;
    private static final int STORED = 1;
    private static final int TOKENS = 2;
    /**
     * An empty set, so no edition is filtered out.
     */
    private static final Set<Edition> NONE_DISABLED = Collections.emptySet();

    /**
     * Builds a Race, which the tests pass to filterAndSortPowers.
     */
    private static Race powerItem(String name, String edition, int tokens) {
        Race item = new Race();
        item.setName(name);
        item.setEdition(edition);
        item.setTokens(tokens);
        return item;
    }

    /**
     * Builds a Power, which the tests pass to filterAndSortRaces.
     */
    private static Power raceEntry(String name, String edition, int tokens) {
        Power entry = new Power();
        entry.setName(name);
        entry.setEdition(edition);
        entry.setTokens(tokens);
        return entry;
    }

    private static Relic relic(String name, String edition) {
        Relic relic = new Relic();
        relic.setName(name);
        relic.setEdition(edition);
        return relic;
    }

    /**
     * Relies on each item's toString giving its name, since the results are compared against
     * names.
     */
    private static List<String> names(List<?> list) {
        List<String> names = new ArrayList<>();
        for (Object item : list) {
            names.add(item.toString());
        }
        return names;
    }

    @Test
    public void powersSortByNameStoredOrderOrTokensWithTiesReversed() {
        List<Race> powers = Arrays.asList(powerItem("beta", "sw", 5), powerItem("Alpha", "sw", 8), powerItem("gamma", "sw", 5));

        // A null query applies no text filter.
        assertEquals(Arrays.asList("Alpha", "beta", "gamma"), names(ListSorter.filterAndSortPowers(powers, NONE_DISABLED, ALPHABETICAL, null)));
        assertEquals(Arrays.asList("beta", "Alpha", "gamma"), names(ListSorter.filterAndSortPowers(powers, NONE_DISABLED, STORED, null)));
        // Tokens sort from high to low: 8 puts Alpha first. beta and gamma tie at 5 and come out
        // as gamma, beta, the reverse of their stored order.
        assertEquals(Arrays.asList("Alpha", "gamma", "beta"), names(ListSorter.filterAndSortPowers(powers, NONE_DISABLED, TOKENS, null)));
        // The input list is still in stored order, so sorting works on a copy. Arrays.asList
        // allows set, so sorting in place would have shown up here.
        assertEquals(Arrays.asList("beta", "Alpha", "gamma"), names(powers));
    }

    @Test
    public void racesSortByNameStoredOrderOrTokensWithTiesReversed() {
        List<Power> races = Arrays.asList(raceEntry("beta", "sw", 5), raceEntry("Alpha", "sw", 8), raceEntry("gamma", "sw", 5));

        // An empty query keeps every item, the same as null.
        assertEquals(Arrays.asList("Alpha", "beta", "gamma"), names(ListSorter.filterAndSortRaces(races, NONE_DISABLED, ALPHABETICAL, "")));
        assertEquals(Arrays.asList("beta", "Alpha", "gamma"), names(ListSorter.filterAndSortRaces(races, NONE_DISABLED, STORED, "")));
        assertEquals(Arrays.asList("Alpha", "gamma", "beta"), names(ListSorter.filterAndSortRaces(races, NONE_DISABLED, TOKENS, "")));
    }

    @Test
    public void relicsSortByNameOnlyAndKeepStoredOrderOtherwise() {
        List<Relic> relics = Arrays.asList(relic("Well", "sw"), relic("horn", "swu"), relic("Anvil", "sw"));

        // Plain String order would put "Well" before "horn", since uppercase sorts first. This
        // result shows that relics are sorted by name ignoring case.
        assertEquals(Arrays.asList("Anvil", "horn", "Well"), names(ListSorter.filterAndSortRelics(relics, NONE_DISABLED, ALPHABETICAL, null)));
        // Relics set no tokens, and with TOKENS they stay in stored order.
        assertEquals(Arrays.asList("Well", "horn", "Anvil"), names(ListSorter.filterAndSortRelics(relics, NONE_DISABLED, TOKENS, null)));
    }

    @Test
    public void disabledEditionsAndTheQueryFilterTogetherIgnoringCase() {
        // The assertions below show that items with edition "swu" are dropped by this set.
        Set<Edition> underground = EnumSet.of(Edition.SMALLWORLD_UNDERGROUND);
        List<Power> races = Arrays.asList(raceEntry("Stone Giants", "sw", 6), raceEntry("Stone Worms", "swu", 5), raceEntry("Elves", "sw", 6));
        List<Race> powers = Arrays.asList(powerItem("Stony", "swu", 3), powerItem("Swift", "sw", 4), powerItem("Stout", "swow", 2));
        List<Relic> relics = Arrays.asList(relic("Stone Horn", "swu"), relic("Stone Well", "sw"), relic("Anvil", "sw"));

        // Stone Worms is "swu" and is dropped, and Elves does not match "sTONE", which leaves
        // Stone Giants.
        assertEquals(Arrays.asList("Stone Giants"), names(ListSorter.filterAndSortRaces(races, underground, STORED, "sTONE")));
        // Stony is dropped for its edition and Swift fails the query. Stout, from "swow", is kept,
        // so only the disabled edition is removed.
        assertEquals(Arrays.asList("Stout"), names(ListSorter.filterAndSortPowers(powers, underground, STORED, "sto")));
        assertEquals(Arrays.asList("Stone Well"), names(ListSorter.filterAndSortRelics(relics, underground, STORED, "STONE")));
        // With no query, both "sw" relics stay, in stored order.
        assertEquals(Arrays.asList("Stone Well", "Anvil"), names(ListSorter.filterAndSortRelics(relics, underground, STORED, null)));
    }
}
