package com.syvovik.smallworldpedia.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import com.syvovik.smallworldpedia.model.Edition;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Settings store (SharedPreferences facade).
 */
public class SettingsStore {
    /** Locale language list preference key. */
    public static String LANGUAGE_LIST_KEY = "langulistpref";
    /** Last changelog version key. */
    private static String CHANGELOG_VERSION_KEY = "changelogversion";
    /** Instance used to access settings preferences. */
    private static SettingsStore instance;

    /**
     * The twelve flags are kept in memory and mirrored to preferences under each Edition's code.
     * Indices 0 to 11 in getCheckedStates, getEnabledIndices and setEnabledExpansions follow this
     * order: smallworld, curse, ladies, afraid, necromancer, underground, realms, royalBonus,
     * sixPlayerMap, spiderWeb, skyIsland, warcraft. A new flag must take the same index in all
     * three.
     */
    public boolean smallworld;
    public boolean curse;
    public boolean ladies;
    public boolean afraid;
    public boolean necromancer;
    public boolean underground;
    public boolean realms;
    public boolean royalBonus;
    public boolean sixPlayerMap;
    public boolean spiderWeb;
    public boolean skyIsland;
    public boolean warcraft;

    /**
     * 0 means ascending, 1 means none and 2 means descending, as defined by the isSort helpers.
     * Any other value matches none of them.
     */
    private int sortOrder;

    private String language;

    private String systemLocale;

    private SharedPreferences prefs;

    private SharedPreferences defaultPrefs;
    /**
     * Construct store with given application preferences and system locale.
     *
     * @param context application context
     */
    private SettingsStore(Context context) {
        // Edition flags live in a private file of their own. Sort order and language are read from
        // the default preferences instead.
        prefs = context.getSharedPreferences("SmallWorldPrefsFile",
                Context.MODE_PRIVATE);
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // This is captured once, when the singleton is built. A later change to the system locale
        // is not seen by isLanguageChanged or loadPreferences while this instance lives.
        systemLocale = context.getResources().getConfiguration().locale
                .toString();
    }
    /**
     * Disable all expansion editions.
     */
    private void disableAll() {
        smallworld = false;
        afraid = false;
        curse = false;
        ladies = false;
        necromancer = false;
        realms = false;
        underground = false;
        royalBonus = false;
        sixPlayerMap = false;
        spiderWeb = false;
        skyIsland = false;
        warcraft = false;

        // One editor and a single apply cover all twelve keys, so the stored flags change
        // together.
        Editor ed = prefs.edit();

        ed.putBoolean(Edition.SMALLWORLD.getCode(), false);
        ed.putBoolean(Edition.SMALLWORLD_AFRAID.getCode(), false);
        ed.putBoolean(Edition.SMALLWORLD_CURSE.getCode(), false);
        ed.putBoolean(Edition.SMALLWORLD_LADIES.getCode(), false);
        ed.putBoolean(Edition.SMALLWORLD_NECROMANT.getCode(), false);
        ed.putBoolean(Edition.SMALLWORLD_REALMS.getCode(), false);
        ed.putBoolean(Edition.SMALLWORLD_UNDERGROUND.getCode(), false);
        ed.putBoolean(Edition.SMALLWORLD_ROYALBONUS.getCode(), false);
        ed.putBoolean(Edition.SMALLWORLD_SIXPLAYERMAP.getCode(), false);
        ed.putBoolean(Edition.SMALLWORLD_ASPIDERWEB.getCode(), false);
        ed.putBoolean(Edition.SMALLWORLD_SKYISLAND.getCode(), false);
        ed.putBoolean(Edition.SMALLWORLD_OFWARCRAFT.getCode(), false);

        ed.apply();
    }
    /**
     * Check whether a sort order is the "none" option.
     *
     * @param sortOrder sort order value
     * @return true when sort order is none
     */
    public static boolean isSortNone(int sortOrder) {
        // Each helper matches exactly one value. A value outside 0..2 matches none of them, and
        // callers then keep the filtered list in its input order.
        return sortOrder == 1;
    }
    /**
     * Check whether a sort order is the ascending option.
     *
     * @param sortOrder sort order value
     * @return true when sort order is ascending
     */
    public static boolean isSortAscending(int sortOrder) {
        return sortOrder == 0;
    }
    /**
     * Check whether a sort order is the descending option.
     *
     * @param sortOrder sort order value
     * @return true when sort order is descending
     */
    public static boolean isSortDescending(int sortOrder) {
        return sortOrder == 2;
    }
    /**
     * Save an integer setting.
     *
     * @param key setting key
     * @param save value to store
     */
    private void saveInt(String key, int save) {
        Editor ed = defaultPrefs.edit();
        ed.putInt(key, save);
        ed.apply();
    }
    /**
     * Save a boolean setting.
     *
     * @param key setting key
     * @param save value to store
     */
    private void saveBoolean(String key, boolean save) {
        Editor ed = prefs.edit();
        ed.putBoolean(key, save);
        ed.apply();
    }
    /**
     * Get the settings store instance, initializing if needed.
     *
     * @param context application context
     * @return settings store instance
     */
    public static SettingsStore getInstance(Context context) {
        // Preferences are loaded only when the instance is first created. Later calls return the
        // same object whatever context is passed.
        if (instance == null) {
            instance = new SettingsStore(context);
            instance.loadPreferences();
        }
        return instance;
    }
    /**
     * Determine whether the configured language differs from system locale.
     *
     * @return true when language changed
     */
    public boolean isLanguageChanged() {
        // This stays false until a language is chosen, because loadPreferences falls back to the
        // system locale. The comparison ignores case, so "en_US" against "en_us" counts as
        // unchanged.
        return !this.language.equalsIgnoreCase(this.systemLocale);
    }
    /**
     * Get the language code for the stored language value.
     *
     * @return language code string
     */
    public String getLanguageCode() {
        return LocaleConverter.toLanguageCode(this.language);
    }
    /**
     * Get the stored sort order.
     *
     * @return sort order identifier
     */
    public int getSortOrder() {
        return sortOrder;
    }
    /**
     * Load all preferences from storage.
     */
    public void loadPreferences() {
        // Missing keys default to true. On a fresh install every edition is enabled and
        // getDisabledExpansions returns an empty set.
        smallworld = prefs.getBoolean(Edition.SMALLWORLD.getCode(), true);
        afraid = prefs.getBoolean(Edition.SMALLWORLD_AFRAID.getCode(), true);
        curse = prefs.getBoolean(Edition.SMALLWORLD_CURSE.getCode(), true);
        ladies = prefs.getBoolean(Edition.SMALLWORLD_LADIES.getCode(), true);
        necromancer = prefs.getBoolean(Edition.SMALLWORLD_NECROMANT.getCode(), true);
        realms = prefs.getBoolean(Edition.SMALLWORLD_REALMS.getCode(), true);
        underground = prefs.getBoolean(Edition.SMALLWORLD_UNDERGROUND.getCode(), true);
        royalBonus = prefs.getBoolean(Edition.SMALLWORLD_ROYALBONUS.getCode(), true);
        sixPlayerMap = prefs.getBoolean(Edition.SMALLWORLD_SIXPLAYERMAP.getCode(), true);
        spiderWeb = prefs.getBoolean(Edition.SMALLWORLD_ASPIDERWEB.getCode(), true);
        skyIsland = prefs.getBoolean(Edition.SMALLWORLD_SKYISLAND.getCode(), true);
        warcraft = prefs.getBoolean(Edition.SMALLWORLD_OFWARCRAFT.getCode(), true);

        sortOrder = defaultPrefs.getInt("sortparam", 0);
        // With no stored choice, the language falls back to the system locale string.
        language = defaultPrefs.getString(LANGUAGE_LIST_KEY, systemLocale);
    }
    /**
     * Update the sort order setting.
     *
     * @param sortOrder sort order identifier
     */
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        saveInt("sortparam", sortOrder);
    }
    /**
     * Get editions that are currently disabled.
     *
     * @return set of disabled editions
     */
    public Set<Edition> getDisabledExpansions() {
        // A new set is built on each call. It is empty when every flag is true.
        Set<Edition> disabledExpansions = new HashSet<Edition>();
        if (!smallworld)
            disabledExpansions.add(Edition.SMALLWORLD);
        if (!curse)
            disabledExpansions.add(Edition.SMALLWORLD_CURSE);
        if (!ladies)
            disabledExpansions.add(Edition.SMALLWORLD_LADIES);
        if (!afraid)
            disabledExpansions.add(Edition.SMALLWORLD_AFRAID);
        if (!necromancer)
            disabledExpansions.add(Edition.SMALLWORLD_NECROMANT);
        if (!underground)
            disabledExpansions.add(Edition.SMALLWORLD_UNDERGROUND);
        if (!realms)
            disabledExpansions.add(Edition.SMALLWORLD_REALMS);
        if (!royalBonus)
            disabledExpansions.add(Edition.SMALLWORLD_ROYALBONUS);
        if (!sixPlayerMap)
            disabledExpansions.add(Edition.SMALLWORLD_SIXPLAYERMAP);
        if (!spiderWeb)
            disabledExpansions.add(Edition.SMALLWORLD_ASPIDERWEB);
        if (!skyIsland)
            disabledExpansions.add(Edition.SMALLWORLD_SKYISLAND);
        if (!warcraft)
            disabledExpansions.add(Edition.SMALLWORLD_OFWARCRAFT);
        return disabledExpansions;
    }
    /**
     * Get checked state list for expansion selections.
     *
     * @param itemsList expansion labels
     * @return boolean array of checked states
     */
    public boolean[] getCheckedStates(String[] itemsList) {
        // The array length follows itemsList, not the number of flags. Positions past 11 are
        // false, and a shorter list leaves out the later flags.
        boolean[] checkedItems = new boolean[itemsList.length];
        for (int i = 0; i < itemsList.length; i++) {
            switch (i) {
                case 0:
                    checkedItems[i] = smallworld;
                    break;
                case 1:
                    checkedItems[i] = curse;
                    break;
                case 2:
                    checkedItems[i] = ladies;
                    break;
                case 3:
                    checkedItems[i] = afraid;
                    break;
                case 4:
                    checkedItems[i] = necromancer;
                    break;
                case 5:
                    checkedItems[i] = underground;
                    break;
                case 6:
                    checkedItems[i] = realms;
                    break;
                case 7:
                    checkedItems[i] = royalBonus;
                    break;
                case 8:
                    checkedItems[i] = sixPlayerMap;
                    break;
                case 9:
                    checkedItems[i] = spiderWeb;
                    break;
                case 10:
                    checkedItems[i] = skyIsland;
                    break;
                case 11:
                    checkedItems[i] = warcraft;
                    break;
                default:
                    checkedItems[i] = false;
                    break;
            }
        }
        return checkedItems;
    }
    /**
     * Get list of enabled expansion option indices.
     *
     * @return list of enabled indices
     */
    public ArrayList<Integer> getEnabledIndices() {
        // Indices come out in ascending order from 0 to 11, and only for flags that are enabled.
        ArrayList<Integer> enabledIndices = new ArrayList<Integer>();
        if (smallworld)
            enabledIndices.add(0);
        if (curse)
            enabledIndices.add(1);
        if (ladies)
            enabledIndices.add(2);
        if (afraid)
            enabledIndices.add(3);
        if (necromancer)
            enabledIndices.add(4);
        if (underground)
            enabledIndices.add(5);
        if (realms)
            enabledIndices.add(6);
        if (royalBonus)
            enabledIndices.add(7);
        if (sixPlayerMap)
            enabledIndices.add(8);
        if (spiderWeb)
            enabledIndices.add(9);
        if (skyIsland)
            enabledIndices.add(10);
        if (warcraft)
            enabledIndices.add(11);
        return enabledIndices;
    }
    /**
     * Get the stored language value.
     *
     * @return language value
     */
    public String getLanguage() {
        return language;
    }
    /**
     * Set the enabled expansions based on selection indices.
     *
     * @param indices selected indices
     */
    public void setEnabledExpansions(ArrayList<Integer> indices) {
        // Every flag is cleared first so that any index absent from the list ends up disabled. An
        // empty list leaves all editions disabled, and a repeated index only sets the same flag
        // again.
        disableAll();
        Iterator<Integer> it = indices.iterator();
        while (it.hasNext()) {
            int i = it.next();
            switch (i) {
                case 0:
                    smallworld = true;
                    break;
                case 1:
                    curse = true;
                    break;
                case 2:
                    ladies = true;
                    break;
                case 3:
                    afraid = true;
                    break;
                case 4:
                    necromancer = true;
                    break;
                case 5:
                    underground = true;
                    break;
                case 6:
                    realms = true;
                    break;
                case 7:
                    royalBonus = true;
                    break;
                case 8:
                    sixPlayerMap = true;
                    break;
                case 9:
                    spiderWeb = true;
                    break;
                case 10:
                    skyIsland = true;
                    break;
                case 11:
                    warcraft = true;
                    break;
                default:
                    break;
            }
            // Each selected index is written with its own apply after the batch from disableAll.
            // Applies take effect in call order, so the true values written here replace the false
            // ones.
            saveBoolean(Edition.fromIndex(i).getCode(), true);
        }
    }
    /**
     * Store the user-selected language.
     *
     * @param language language value
     */
    public void setLanguage(String language) {
        this.language = language;
        // The language is stored in the default preferences under LANGUAGE_LIST_KEY, where
        // loadPreferences reads it.
        Editor ed = defaultPrefs.edit();
        ed.putString(LANGUAGE_LIST_KEY, this.language);
        ed.apply();
    }
    /**
     * Enable all expansion editions.
     */
    public void enableAll() {
        smallworld = true;
        afraid = true;
        curse = true;
        ladies = true;
        necromancer = true;
        realms = true;
        underground = true;
        royalBonus = true;
        sixPlayerMap = true;
        spiderWeb = true;
        skyIsland = true;
        warcraft = true;

        Editor ed = prefs.edit();

        ed.putBoolean(Edition.SMALLWORLD.getCode(), true);
        ed.putBoolean(Edition.SMALLWORLD_AFRAID.getCode(), true);
        ed.putBoolean(Edition.SMALLWORLD_CURSE.getCode(), true);
        ed.putBoolean(Edition.SMALLWORLD_LADIES.getCode(), true);
        ed.putBoolean(Edition.SMALLWORLD_NECROMANT.getCode(), true);
        ed.putBoolean(Edition.SMALLWORLD_REALMS.getCode(), true);
        ed.putBoolean(Edition.SMALLWORLD_UNDERGROUND.getCode(), true);
        ed.putBoolean(Edition.SMALLWORLD_ROYALBONUS.getCode(), true);
        ed.putBoolean(Edition.SMALLWORLD_SIXPLAYERMAP.getCode(), true);
        ed.putBoolean(Edition.SMALLWORLD_ASPIDERWEB.getCode(), true);
        ed.putBoolean(Edition.SMALLWORLD_SKYISLAND.getCode(), true);
        ed.putBoolean(Edition.SMALLWORLD_OFWARCRAFT.getCode(), true);

        ed.apply();
    }
    /**
     * Check if changelog should be displayed for a version.
     *
     * @param code changelog version code
     * @return true when changelog should be shown
     */
    public boolean shouldShowChangelog(int code) {
        // The stored version starts at 0, so any code of 1 or more is shown once. The code is then
        // saved, and only a larger one is shown again. For example, with 3 stored, code 5 returns
        // true and stores 5; a second call with 5 returns false.
        if (prefs.getInt(CHANGELOG_VERSION_KEY, 0) < code) {
            Editor ed = prefs.edit();
            ed.putInt(CHANGELOG_VERSION_KEY, code);
            ed.apply();
            return true;
        }
        return false;
    }
}
