/*
 * Prints each tab's title followed by the name, edition and token text of every row laid out on
 * that tab. The test makes no assertions and fails only if launching the app or finding a page
 * throws.
 */
package com.syvovik.smallworldpedia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric as the launcher would and prints what the main screen shows:
 * each tab's title and its rows. Run it with the start command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void showMainScreen() {
        SmallWorldActivity activity = Screens.launch().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Tab i is shown through pager page i, so this relies on the tabs and the pager pages
        // being in the same order.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            RecyclerView list = Screens.showTab(activity, i);
            System.out.println("== " + tabs.getTabAt(i).getText() + " ==");
            // Only rows on screen are printed, so longer lists appear cut off.
            for (int row = 0; row < list.getChildCount(); row++) {
                View item = list.getChildAt(row);
                System.out.println("  " + Screens.text(item, R.id.item_name) + " | " + Screens.text(item, R.id.item_edition)
                        + " | " + Screens.text(item, R.id.item_tokens));
            }
        }
    }
}
