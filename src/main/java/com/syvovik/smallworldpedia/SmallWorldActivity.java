/*
 * Main screen: a tabbed pager of race, power and relic lists, with search, filter, sort, language
 * and changelog controls. The list fragments report taps through onItemSelected, which either
 * swaps a detail fragment into the side panel when the layout has one or starts DetailActivity.
 * Dialog results are saved through SettingsStore, and then the current search query is re-applied
 * to the pager adapter so the lists refresh with the new settings. A language change is stored and
 * the activity recreated; onCreate applies the saved locale before inflating, so the new strings
 * take effect.
 */
package com.syvovik.smallworldpedia;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syvovik.smallworldpedia.database.SettingsStore;
import com.syvovik.smallworldpedia.databinding.MainActivityBinding;
import com.syvovik.smallworldpedia.dialog.ChangelogDialog;
import com.syvovik.smallworldpedia.dialog.FilterDialog;
import com.syvovik.smallworldpedia.dialog.LanguageDialog;
import com.syvovik.smallworldpedia.dialog.SortDialog;
import com.syvovik.smallworldpedia.ui.pager.TabPagerAdapter;
import com.syvovik.smallworldpedia.ui.power.PowerFragment;
import com.syvovik.smallworldpedia.ui.race.RaceFragment;
import com.syvovik.smallworldpedia.ui.relic.RelicFragment;

import java.util.Locale;

public class SmallWorldActivity extends AppCompatActivity implements RaceFragment.RaceListListener, PowerFragment.Callback, RelicFragment.RelicListListener, FilterDialog.FilterDialogListener, SortDialog.SortDialogListener, LanguageDialog.LanguageDialogListener {
    /**
     * These strings are the category keys passed to onItemSelected and compared again in
     * DetailActivity. The comparison there ignores case; the one here does not.
     */
    public static String CATEGORY_POWER = "power";
    public static String CATEGORY_RACE = "race";
    public static String CATEGORY_RELIC = "relic";
    private FirebaseAnalytics analytics;
    private MainActivityBinding binding;
    private TabPagerAdapter pagerAdapter;
    private SearchView searchView;
    /**
     * Holds the last text typed in the search box, so dialog confirmations can re-run the same
     * filter. It is null until the user types.
     */
    private String searchQuery;

    private void setAppLocale(String language) {
        // Changes the process default locale and the base context's resources. It must run before
        // setContentView so that inflated views use the chosen language.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }

    private void applySearch(String query) {
        // This is called with a null query when a dialog is confirmed before anything was typed.
        // pagerAdapter must already exist, which setupViewPager in onCreate ensures.
        this.pagerAdapter.applyFilter(query);
    }

    private void setupViewPager() {
        this.pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
        this.binding.viewPager.setAdapter(this.pagerAdapter);
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    private void showLanguageDialog() {
        LanguageDialog.newInstance(this).show(getSupportFragmentManager(), "LanguageDialog");
    }

    private void logLanguageSelection(String language) {
        Bundle bundle = new Bundle();
        bundle.putString("language", language);
        this.analytics.logEvent("language_selection", bundle);
    }

    private void logMenuEvent(String action) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        this.analytics.logEvent("menu_event", bundle);
    }

    private void logSortOrder(int sortOrder) {
        String label = "";
        // Maps the sort code to the logged label: 0 gives alphabetical, 1 gives editions, 2 gives
        // tokens, and any other value logs an empty sort_by.
        if (sortOrder != 0) {
            if (sortOrder != 1) {
                if (sortOrder == 2) {
                    label = "tokens";
                }
            } else {
                label = "editions";
            }
        } else {
            label = "alphabetical";
        }
        Bundle bundle = new Bundle();
        bundle.putString("sort_by", label);
        this.analytics.logEvent("sort", bundle);
    }

    /**
     * Overridden with an empty body, so calls to setTitle, including those from detail fragments
     * hosted in the side panel, leave this activity's title unchanged.
     */
    @Override
    public void setTitle(CharSequence title) {
    }

    public void showChangelogDialog() {
        new ChangelogDialog(this, R.xml.changelog).show();
    }

    public void showFilterDialog() {
        FilterDialog.newInstance(this).show(getSupportFragmentManager(), "FilterDialog");
    }

    public void showSortDialog() {
        SortDialog.newInstance(this).show(getSupportFragmentManager(), "SortDialog");
    }

    // Without a detail container (single-pane layout) the item opens in its own screen
    @Override
    public void onItemSelected(long id, String category) {
        Bundle bundle;
        Fragment fragment;
        // contentEquals is case-sensitive, so only the exact lowercase constants match; any other
        // category returns without doing anything.
        if (category.contentEquals(CATEGORY_RACE)) {
            if (this.binding.detailContainer == null) {
                Intent intent = new Intent(this, DetailActivity.class);
                intent.putExtra("item_id", id);
                // This extra key must stay identical to the one DetailActivity reads.
                intent.putExtra("cateogry", category);
                startActivity(intent);
                return;
            }
            bundle = new Bundle();
            bundle.putLong("item_id", id);
            fragment = new RaceDetailFragment();
        } else if (category.contentEquals(CATEGORY_POWER)) {
            if (this.binding.detailContainer == null) {
                Intent intent = new Intent(this, DetailActivity.class);
                intent.putExtra("item_id", id);
                intent.putExtra("cateogry", category);
                startActivity(intent);
                return;
            }
            bundle = new Bundle();
            bundle.putLong("item_id", id);
            fragment = new PowerDetailFragment();
        } else if (!category.contentEquals(CATEGORY_RELIC)) {
            return;
        } else {
            if (this.binding.detailContainer == null) {
                Intent intent = new Intent(this, DetailActivity.class);
                intent.putExtra("item_id", id);
                intent.putExtra("cateogry", category);
                startActivity(intent);
                return;
            }
            bundle = new Bundle();
            bundle.putLong("item_id", id);
            fragment = new RelicDetailFragment();
        }
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace rather than add, so selecting another item swaps out the previous detail page
        // instead of stacking it.
        transaction.replace(this.binding.detailContainer.getId(), fragment);
        transaction.commit();
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        // The two checks run independently, and the dialog type decides which setting is written.
        // Either way, the lists are refreshed afterwards using the saved search text.
        if (dialog instanceof FilterDialog) {
            SettingsStore.getInstance(this).setEnabledExpansions(((FilterDialog) dialog).selectedOptions);
        }
        if (dialog instanceof SortDialog) {
            int sortOrder = ((SortDialog) dialog).selectedSort;
            SettingsStore.getInstance(this).setSortOrder(sortOrder);
            logSortOrder(sortOrder);
        }
        applySearch(this.searchQuery);
    }

    @Override
    public void onLanguageConfirmed(DialogFragment dialog, String language) {
        if (dialog instanceof LanguageDialog) {
            // The language is saved before recreate, so the new activity's onCreate sees it
            // through isLanguageChanged and applies the locale.
            SettingsStore.getInstance(this).setLanguage(language);
            logLanguageSelection(language);
            dialog.dismiss();
            recreate();
        }
    }

    @Override
    public void onBackPressed() {
        // searchView is null until the options menu exists. When isIconified() reports false, back
        // resets the search instead of leaving the screen.
        if (this.searchView == null || this.searchView.isIconified()) {
            super.onBackPressed();
            return;
        }
        this.searchView.setQuery("", false);
        this.searchView.clearFocus();
        this.searchView.setIconified(true);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.analytics = FirebaseAnalytics.getInstance(this);
        // Locale first, then layout: calling setContentView after setAppLocale inflates views with
        // the selected language's resources.
        if (SettingsStore.getInstance(this).isLanguageChanged()) {
            setAppLocale(SettingsStore.getInstance(this).getLanguage());
        }
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_smallworldpedia_main);
        setupToolbar();
        try {
            // The check stores the version before the dialog shows, so the changelog appears
            // once per new version code.
            if (SettingsStore.getInstance(this).shouldShowChangelog(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode)) {
                new ChangelogDialog(this, R.xml.changelog).show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            FirebaseCrashlytics.getInstance().log("Changelog dialog error");
            e.printStackTrace();
        }
        // applySearch depends on the pagerAdapter created here.
        setupViewPager();
        this.binding.filterButton.setOnClickListener(view -> showFilterDialog());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_activity, menu);
        Drawable icon = menu.findItem(R.id.menu_sort).getIcon();
        if (icon != null) {
            // mutate gives this menu its own drawable state, so the tint doesn't change other
            // users of the same icon resource.
            icon.mutate();
            icon.setColorFilter(ContextCompat.getColor(this, R.color.secondaryColor), PorterDuff.Mode.SRC_ATOP);
        }
        // searchView is assigned only once the menu is built, which is why onBackPressed allows
        // for null.
        this.searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                SmallWorldActivity.this.searchQuery = query;
                SmallWorldActivity.this.applySearch(query);
                // Both callbacks store the text and filter on every change, so the lists update as
                // the user types. Returning false lets SearchView apply its default handling.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                SmallWorldActivity.this.searchQuery = query;
                SmallWorldActivity.this.applySearch(query);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        String action = "";
        // Each handled item opens its dialog and logs one menu_event with the action name.
        // Unhandled ids go to the superclass without logging.
        if (itemId == R.id.menu_changelog) {
            action = "changelog";
            showChangelogDialog();
        } else if (itemId == R.id.menu_language) {
            action = "language";
            showLanguageDialog();
        } else if (itemId != R.id.menu_sort) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            action = "sort";
            showSortDialog();
        }
        logMenuEvent(action);
        return true;
    }
}
