/*
 * Robolectric tests of the main screen, each from a new install: the three tabs and their rows,
 * search, the edition filter, sort order, language and the changelog. The helpers drive the
 * toolbar menu, the search view and list dialogs, and they idle after each action so that posted
 * work has run before the checks.
 */
package com.syvovik.smallworldpedia;

import static com.syvovik.smallworldpedia.Screens.idle;
import static com.syvovik.smallworldpedia.Screens.rowNames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syvovik.smallworldpedia.database.SettingsStore;
import com.syvovik.smallworldpedia.model.Edition;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Expected rows of each tab in the default order, which is alphabetical by name; the detail
     * tests tap rows by these positions.
     */
    private static final List<String> RACES = Arrays.asList("Glass Gnomes", "Moss Folk", "River Elves", "Storm Trolls");
    private static final List<String> POWERS = Arrays.asList("Cloud-riding", "Deep-delving", "Hoarding", "Swift");
    private static final List<String> RELICS = Arrays.asList("Lantern of Ash", "Old Well", "Silver Horn");

    @Before
    public void newInstall() throws ReflectiveOperationException {
        Screens.forgetSettings();
    }

    private static void openMenu(SmallWorldActivity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns false when no menu item handled the id, so the assert
        // catches a missing or unhandled item.
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
        idle();
    }

    /** Opens the toolbar's search view and types the query. */
    private static SearchView search(SmallWorldActivity activity, String query) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // setIconified(false) opens the field as a tap would; with submit false, the lists must
        // react to the text change alone.
        search.setIconified(false);
        search.setQuery(query, false);
        idle();
        return search;
    }

    private static void confirm(int choice) {
        // Works on the newest dialog: picks the list item at choice, then presses OK.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(choice);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void startShowsThreeTabsListingTheirTables() {
        SmallWorldActivity activity = Screens.launch().get();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Races", tabs.getTabAt(0).getText());
        assertEquals("Powers", tabs.getTabAt(1).getText());
        assertEquals("Relics", tabs.getTabAt(2).getText());
        RecyclerView races = Screens.showTab(activity, 0);
        // Row 0 is Glass Gnomes, a base game race whose 6 tokens show through the label_token
        // format.
        assertEquals("Base game", Screens.text(races.getChildAt(0), R.id.item_edition));
        assertEquals("6 tokens", Screens.text(races.getChildAt(0), R.id.item_tokens));
        assertEquals(RACES, rowNames(activity, 0));
        assertEquals(POWERS, rowNames(activity, 1));
        assertEquals(RELICS, rowNames(activity, 2));
    }

    @Test
    public void searchFiltersByNameAndBackClearsIt() {
        SmallWorldActivity activity = Screens.launch().get();

        // Matching ignores case, so "GNOM" finds Glass Gnomes; the query applies to every tab,
        // leaving powers empty.
        SearchView search = search(activity, "GNOM");
        assertEquals(Arrays.asList("Glass Gnomes"), rowNames(activity, 0));
        assertEquals(Arrays.asList(), rowNames(activity, 1));

        // Back first closes the search and restores the full list instead of leaving the activity.
        activity.onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        assertTrue(search.isIconified());
        assertEquals(RACES, rowNames(activity, 0));
    }

    @Test
    public void filterHidesUntickedEditionInEveryTab() throws ReflectiveOperationException {
        SmallWorldActivity activity = Screens.launch().get();

        activity.findViewById(R.id.filter_button).performClick();
        idle();
        AlertDialog cancelled = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Dialog rows follow Edition ordinals, so the ordinal is the row to tap; cancelling must
        // discard the untick and leave all races.
        shadowOf(cancelled.getListView()).performItemClick(Edition.SMALLWORLD.ordinal());
        cancelled.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(RACES, rowNames(activity, 0));

        activity.findViewById(R.id.filter_button).performClick();
        idle();
        ListView editions = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        // Twelve editions are listed, and a new install has at least these two ticked.
        assertEquals(12, editions.getCount());
        assertTrue(editions.isItemChecked(Edition.SMALLWORLD.ordinal()));
        assertTrue(editions.isItemChecked(Edition.SMALLWORLD_UNDERGROUND.ordinal()));
        confirm(Edition.SMALLWORLD_UNDERGROUND.ordinal());

        // Unticking the Underground edition removes Storm Trolls, Deep-delving, Lantern of Ash and
        // Silver Horn, leaving Old Well as the only relic.
        assertEquals(Arrays.asList("Glass Gnomes", "Moss Folk", "River Elves"), rowNames(activity, 0));
        assertEquals(Arrays.asList("Cloud-riding", "Hoarding", "Swift"), rowNames(activity, 1));
        assertEquals(Arrays.asList("Old Well"), rowNames(activity, 2));
        // The stored settings must hold exactly the one disabled edition.
        Screens.forgetSettings();
        assertEquals(1, SettingsStore.getInstance(activity).getDisabledExpansions().size());
        assertTrue(SettingsStore.getInstance(activity).getDisabledExpansions().contains(Edition.SMALLWORLD_UNDERGROUND));
    }

    @Test
    public void sortByTokensReordersListsAndIsKeptAcrossRestarts() throws ReflectiveOperationException {
        SmallWorldActivity activity = Screens.launch().get();

        openMenu(activity, R.id.menu_sort);
        // Position 0, the alphabetical order, is preselected on a new install; choice 2 is the
        // token order named by the test.
        assertEquals(0, ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().getCheckedItemPosition());
        confirm(2);

        // Glass Gnomes with 6 tokens ahead of Moss Folk with 5 shows larger counts first; the
        // relic order also differs from the alphabetical one.
        assertEquals(Arrays.asList("River Elves", "Glass Gnomes", "Moss Folk", "Storm Trolls"), rowNames(activity, 0));
        assertEquals(Arrays.asList("Deep-delving", "Swift", "Hoarding", "Cloud-riding"), rowNames(activity, 1));
        assertEquals(Arrays.asList("Silver Horn", "Lantern of Ash", "Old Well"), rowNames(activity, 2));
        Screens.forgetSettings();
        // The choice must be stored, so a restart keeps it.
        assertEquals(2, SettingsStore.getInstance(activity).getSortOrder());
    }

    @Test
    public void languageChangeListsThatLanguagesRows() {
        ActivityController<SmallWorldActivity> controller = Screens.launch();
        SmallWorldActivity english = controller.get();

        openMenu(english, R.id.menu_language);
        assertEquals(0, ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().getCheckedItemPosition());
        // Choice 1 is French; the activity is recreated, so controller.get returns a new instance.
        confirm(1);

        SmallWorldActivity french = controller.get();
        assertTrue(french != english);
        assertEquals("fr_FR", SettingsStore.getInstance(french).getLanguage());
        // The French names come back in alphabetical order, which moves the river elves to the
        // front.
        assertEquals(Arrays.asList("Elfes des Rivières", "Gnomes de Verre", "Peuple de la Mousse", "Trolls des Tempêtes"),
                rowNames(french, 0));
        // Lower-case "verre" finds "Gnomes de Verre", so search works on the names of the chosen
        // language.
        search(french, "verre");
        assertEquals(Arrays.asList("Gnomes de Verre"), rowNames(french, 0));
    }

    @Test
    public void changelogShowsOnceForANewVersionAndFromTheMenu() throws ReflectiveOperationException {
        SmallWorldActivity activity = Screens.launch().get();
        // The first launch shows the changelog by itself, as the only dialog.
        AlertDialog changelog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(changelog.isShowing());
        assertTrue(shadowOf(changelog).getMessage().toString().contains("Search, filter by edition and sort the lists."));
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        Screens.forgetSettings();
        // A second launch must not add another changelog, so the count stays at one.
        Screens.launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // The menu item shows the changelog on demand regardless, making two.
        openMenu(activity, R.id.menu_changelog);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }
}
