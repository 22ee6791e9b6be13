/*
 * Wraps a SmallworldDatabase opened for the language code that SettingsStore holds when the
 * constructor runs, and forwards each getter to it, so a language change only reaches the data
 * through a new DataSource.
 */
package com.syvovik.smallworldpedia.database;

import android.content.Context;

import com.syvovik.smallworldpedia.model.Power;
import com.syvovik.smallworldpedia.model.Race;
import com.syvovik.smallworldpedia.model.Relic;

import java.util.ArrayList;

public class DataSource {
    private SmallworldDatabase database;

    public DataSource(Context context) {
        String language = SettingsStore.getInstance(context).getLanguageCode();
        database = new SmallworldDatabase(context, language);
    }

    /**
     * Hands back the Race list that SmallworldDatabase builds from the swp_powers table; getRaces
     * below returns the Power list built from swp_races.
     */
    public ArrayList<Race> getPowers() {
        return database.getPowers();
    }

    public ArrayList<Power> getRaces() {
        return database.getRaces();
    }

    public ArrayList<Relic> getRelics() {
        return database.getRelics();
    }
}
