/*
 * Helpers that start SmallWorldActivity under Robolectric and read its main screen the way a user
 * sees it. Call launch first, then pass its activity to showTab, rowNames and text. Each step that
 * can queue work on the main looper runs idle before returning, so views are laid out before they
 * are read. forgetSettings clears the SettingsStore singleton so that its next use loads it again.
 */
package com.syvovik.smallworldpedia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syvovik.smallworldpedia.database.SettingsStore;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Drives the main screen as a user would, for the start command and the tests. */
final class Screens {
    private Screens() {
    }

    /** Starts the app as the launcher does. */
    static ActivityController<SmallWorldActivity> launch() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start and resume, so its views exist when
        // this returns.
        ActivityController<SmallWorldActivity> controller = Robolectric.buildActivity(SmallWorldActivity.class, launch).setup();
        // Runs the work that setup queued on the main looper, so adapters and layout have finished
        // before the caller reads any view.
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As after a restart of the app's process: the settings singleton is read anew from storage. */
    static void forgetSettings() throws ReflectiveOperationException {
        // The field is looked up by name at run time, so renaming SettingsStore's instance field
        // fails here with NoSuchFieldException instead of at compile time.
        Field instance = SettingsStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The target is null because the field is static.
        instance.set(null, null);
    }

    /** Selects a tab and returns its list, as it is on screen (ViewPager keeps its neighbours beside it). */
    static RecyclerView showTab(SmallWorldActivity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // false jumps to the page without smooth scrolling, so scrollX already rests on the chosen
        // page after idling.
        pager.setCurrentItem(tab, false);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager keeps neighbouring pages as children, and the one on screen is the child
            // whose left edge equals the scroll. For example, with no page margin, tab 2 on a
            // pager 480 pixels wide scrolls to 960, and the child laid out at left 960 is
            // returned.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                // Each page's root view must be a RecyclerView, or this cast throws.
                return (RecyclerView) pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page on screen");
    }

    static List<String> rowNames(SmallWorldActivity activity, int tab) {
        RecyclerView list = showTab(activity, tab);
        List<String> names = new ArrayList<>();
        // Only rows attached to the list count, which means those laid out on screen. Items the
        // adapter holds beyond the visible area are not returned.
        for (int row = 0; row < list.getChildCount(); row++) {
            names.add(text(list.getChildAt(row), R.id.item_name));
        }
        return names;
    }

    static String text(View view, int id) {
        // findViewById gives null when the view has no child with that id, and this line then
        // throws.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
