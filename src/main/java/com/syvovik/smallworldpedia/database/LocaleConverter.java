/*
 * Turns one of four locale tags, matched without regard to case, into its two-letter code, so
 * "DE_de" gives "de"; any other string, "en" included, comes back unchanged.
 */
package com.syvovik.smallworldpedia.database;

public class LocaleConverter {
    /**
     * language must be non-null, since it is the receiver of every comparison.
     */
    public static String toLanguageCode(String language) {
        if (language.equalsIgnoreCase("en_US")) {
            return "en";
        } else if (language.equalsIgnoreCase("fr_FR")) {
            return "fr";
        } else if (language.equalsIgnoreCase("de_DE")) {
            return "de";
        } else if (language.equalsIgnoreCase("es_ES")) {
            return "es";
        } else {
            return language; // Return as-is if no conversion needed
        }
    }
}
