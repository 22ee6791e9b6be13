/*
 * Opens a per-language SQLite file bundled as an app asset through SQLiteAssetHelper and reads
 * three tables into model lists. The constructor picks the file from a two-letter code. Each
 * reader opens a readable database, walks every row of one table with a cursor, copies columns by
 * position into a new model object, and wraps the work in a Firebase Performance trace. The
 * readers are package-private, so only code in the database package, such as DataSource, can call
 * them.
 */
package com.syvovik.smallworldpedia.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.syvovik.smallworldpedia.model.Power;
import com.syvovik.smallworldpedia.model.Race;
import com.syvovik.smallworldpedia.model.Relic;

import java.util.ArrayList;

public class SmallworldDatabase extends SQLiteAssetHelper {

    /**
     * Passes a null cursor factory, so the default one is used, and 4 as the database version.
     */
    public SmallworldDatabase(Context context, String language) {
        super(context, getDatabaseFileName(language), null, 4);
    }

    /**
     * Maps "fr", "en", "de" or "es" in any case to a locale postfix; an empty or unknown code
     * keeps the default, so "it" yields "smallworldpedia_en_US.sqlite". language must be non-null
     * because isEmpty is called on it.
     */
    private static String getDatabaseFileName(String language) {
        String postfix = "en_US";

        if (!language.isEmpty()) {
            if (language.equalsIgnoreCase("fr")) {
                postfix = "fr_FR";
            } else if (language.equalsIgnoreCase("en")) {
                postfix = "en_US";
            } else if (language.equalsIgnoreCase("de")) {
                postfix = "de_DE";
            } else if (language.equalsIgnoreCase("es")) {
                postfix = "es_ES";
            }
        }

        return "smallworldpedia_" + postfix + ".sqlite";
    }

    /**
     * The regex "\\\\n" matches a backslash followed by n, and the escaped newline in the
     * replacement stands for itself. So the four characters a, backslash, n, b become "a", a line
     * break and "b". Null passes through as null.
     */
    public static String unescapeNewlines(String text){
        if (text != null) {
            return text.replaceAll("\\\\n", "\\\n");
        } else {
            return text;
        }
    }

    /**
     * Reads every row of swp_powers into Race objects using column positions 0 to 7, so the
     * table's column order must match these indices; a table with no rows gives an empty list.
     */
    ArrayList<Race> getPowers() {
        Trace myTrace = FirebasePerformance.startTrace("getAllPowers");
        ArrayList<Race> races = new ArrayList<>();
        // 1. build the query
        String query = "SELECT * FROM swp_powers";
        // 2. get reference to readable DB
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(query, null);
        // 3. go over each row, build race and add it to list
        Race race;
        // moveToFirst returns false on an empty result, so the do-while body runs only when there
        // is at least one row.
        if (cursor.moveToFirst()) {
            do {
                race = new Race();
                // The id column is read as text and parsed; a value that is not a decimal integer
                // throws NumberFormatException.
                race.setId(Integer.parseInt(cursor.getString(0)));
                race.setSlug(cursor.getString(1));
                race.setName(cursor.getString(2));
                race.setEdition(cursor.getString(3));
                race.setPlaceholder(cursor.getString(4));
                race.setTokens(cursor.getInt(5));
                race.setDescription(cursor.getString(6));
                race.setImage(cursor.getString(7));
                // Add race to races
                races.add(race);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // The trace stops after the cursor is closed, so its timing covers the query, the row
        // mapping and the cleanup.
        myTrace.stop();
        return races;
    }

    /**
     * Reads swp_races into Power objects. Here image sits at column 5 and cost, tokens and
     * description follow at 6 to 8, a different layout from the one read for swp_powers.
     */
    ArrayList<Power> getRaces() {
        Trace myTrace = FirebasePerformance.startTrace("getAllRaces");
        ArrayList<Power> powers = new ArrayList<>();
        // 1. build the query
        String query = "SELECT * FROM swp_races";
        // 2. get reference to readable DB
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(query, null);
        // 3. go over each row, build power and add it to list
        Power power;
        if (cursor.moveToFirst()) {
            do {
                power = new Power();
                power.setId(Integer.parseInt(cursor.getString(0)));
                power.setSlug(cursor.getString(1));
                power.setName(cursor.getString(2));
                power.setEdition(cursor.getString(3));
                power.setPlaceholder(cursor.getString(4));
                power.setImage(cursor.getString(5));
                power.setCost(cursor.getInt(6));
                power.setTokens(cursor.getInt(7));
                power.setDescription(cursor.getString(8));
                // Add power to powers
                powers.add(power);
            } while (cursor.moveToNext());
        }
        cursor.close();

        myTrace.stop();
        return powers;
    }

    /**
     * Reads swp_relicsplaces into Relic objects. The setters do not follow column order: image
     * comes from column 5, edition from 6 and hint from 7, so it is the indices that must match
     * the table.
     */
    ArrayList<Relic> getRelics() {
        Trace myTrace = FirebasePerformance.startTrace("getAllRelics");
        ArrayList<Relic> relics = new ArrayList<>();
        // 1. build the query
        String query = "SELECT * FROM swp_relicsplaces";
        // 2. get reference to readable DB
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(query, null);
        // 3. go over each row, build relic and add it to list
        Relic relic;
        if (cursor.moveToFirst()) {
            do {
                relic = new Relic();
                relic.setId(Integer.parseInt(cursor.getString(0)));
                relic.setSlug(cursor.getString(1));
                relic.setName(cursor.getString(2));
                relic.setDescription(cursor.getString(3));
                relic.setNotes(cursor.getString(4));
                relic.setHint(cursor.getString(7));
                relic.setEdition(cursor.getString(6));
                relic.setImage(cursor.getString(5));
                // Add relic to relics
                relics.add(relic);
            } while (cursor.moveToNext());
        }
        cursor.close();

        myTrace.stop();
        return relics;
    }
}
