/*
 * Robolectric tests of opening an item's detail. On a phone, a tapped row starts DetailActivity,
 * and the test checks its header, edition, tokens and cost views. On a large screen, the detail
 * appears beside the list instead. Every test starts from a new install through forgetSettings,
 * and openDetail launches a fresh main screen for each tap.
 */
package com.syvovik.smallworldpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    @Before
    public void newInstall() throws ReflectiveOperationException {
        Screens.forgetSettings();
    }

    /** Taps a row of a tab on a phone and returns the detail screen that the tap starts. */
    private static DetailActivity openDetail(int tab, int row) {
        SmallWorldActivity main = Screens.launch().get();
        Screens.showTab(main, tab).getChildAt(row).performClick();
        // Robolectric records started intents instead of running them, so the test takes the
        // recorded intent and builds DetailActivity from it; setup takes it through create, start
        // and resume.
        Intent started = shadowOf(main).getNextStartedActivity();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, started).setup().get();
        Screens.idle();
        return detail;
    }

    private static void assertShown(Activity screen, String title, String description, String edition) {
        assertEquals(title, Screens.text(screen.getWindow().getDecorView(), R.id.title));
        assertEquals(description, Screens.text(screen.getWindow().getDecorView(), R.id.description));
        assertEquals(edition, Screens.text(screen.getWindow().getDecorView(), R.id.edition));
    }

    @Test
    public void tappingARowOfEachTabOpensItsDetail() {
        // Row 1 of the races tab is Moss Folk, second in alphabetical order; row 1 of powers is
        // Deep-delving and row 2 of relics is Silver Horn.
        DetailActivity race = openDetail(0, 1);
        assertShown(race, "Moss Folk", "Moss Folk spread slowly.\nThey gain one extra token in each forest they hold.", "Base game");
        assertEquals("5", Screens.text(race.getWindow().getDecorView(), R.id.tokens));
        assertEquals("0", Screens.text(race.getWindow().getDecorView(), R.id.cost));

        DetailActivity power = openDetail(1, 1);
        assertShown(power, "Deep-delving", "Deep-delving peoples treat all caverns as adjacent.", "Underground");
        assertEquals("5", Screens.text(power.getWindow().getDecorView(), R.id.tokens));

        DetailActivity relic = openDetail(2, 2);
        assertShown(relic, "Silver Horn",
                "Its owner conquers one region with one token less.\nThe horn passes to whoever takes its region.", "Underground");

        Toolbar toolbar = relic.findViewById(R.id.toolbar);
        // Toolbar places its navigation button as an ImageButton child, so clicking those presses
        // up, which should finish the detail screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(relic.isFinishing());
    }

    @Test
    public void raceWithoutSlugStillOpensItsDetail() {
        SmallWorldActivity main = Screens.launch().get();
        // Launching comes first because OPEN_READWRITE without CREATE_IF_NECESSARY does not create
        // the file, so the file must already exist.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(main.getDatabasePath("smallworldpedia_en_US.sqlite").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // With the slug cleared, the detail must still be found and show the same text.
        database.execSQL("UPDATE swp_races SET slug = NULL WHERE name = ?", new Object[]{"Moss Folk"});
        database.close();

        DetailActivity race = openDetail(0, 1);
        assertShown(race, "Moss Folk", "Moss Folk spread slowly.\nThey gain one extra token in each forest they hold.", "Base game");
    }

    /**
     * The large qualifier selects the large main layout, whose binding has a detail container.
     */
    @Test
    @Config(qualifiers = "large")
    public void largeScreenShowsTheDetailBesideTheList() {
        SmallWorldActivity main = Screens.launch().get();
        RecyclerView races = Screens.showTab(main, 0);
        // Row 3 is Storm Trolls; here the tap starts no activity, the detail fills
        // detail_container, and the list stays visible with all four rows.
        races.getChildAt(3).performClick();
        Screens.idle();

        assertNull(shadowOf(main).getNextStartedActivity());
        View detail = main.findViewById(R.id.detail_container);
        assertEquals("Storm Trolls", Screens.text(detail, R.id.title));
        assertEquals("2", Screens.text(detail, R.id.cost));
        assertTrue(races.isShown());
        assertEquals(4, races.getChildCount());
    }
}
