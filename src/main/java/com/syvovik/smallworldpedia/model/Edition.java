/*
 * Maps each game edition to a short code, a numeric index and a string resource for its label, and
 * resolves either key back to a constant.
 */
package com.syvovik.smallworldpedia.model;

import com.syvovik.smallworldpedia.R;

public enum Edition {
    SMALLWORLD("sw", 0, R.string.label_edition_sw),
    SMALLWORLD_CURSE("swm", 1, R.string.label_edition_swcursed),
    SMALLWORLD_LADIES("swhad", 2, R.string.label_edition_swgranddames),
    SMALLWORLD_AFRAID("swmpp", 3, R.string.label_edition_swbenotafraid),
    SMALLWORLD_NECROMANT("swmidn", 4, R.string.label_edition_swnecromancer),
    SMALLWORLD_UNDERGROUND("swu", 5, R.string.label_edition_swunderground),
    SMALLWORLD_REALMS("swr", 6, R.string.label_edition_swrealms),
    SMALLWORLD_ROYALBONUS("swrb", 7, R.string.label_edition_swroyalbonus),
    SMALLWORLD_SIXPLAYERMAP("swsp", 8, R.string.label_edition_sixplayermap),
    SMALLWORLD_ASPIDERWEB("swdlt", 9, R.string.label_edition_aspidersweb),
    SMALLWORLD_SKYISLAND("swsi", 10, R.string.label_edition_skyislands),
    SMALLWORLD_OFWARCRAFT("swow", 11, R.string.label_edition_wow);

    private final String code;
    private final int index;
    private final int labelRes;

    Edition(String code, int index, int labelRes) {
        this.code = code;
        this.index = index;
        this.labelRes = labelRes;
    }

    /**
     * Scans the constants in order; an index with no match, such as 12 or -1, yields SMALLWORLD,
     * so the result is never null.
     */
    public static Edition fromIndex(int index) {
        for (Edition edition : Edition.values()) {
            if (edition.index == index)
                return edition;
        }

        return Edition.SMALLWORLD;
    }

    /**
     * Matching is exact and case-sensitive: "swu" gives SMALLWORLD_UNDERGROUND, while "SWU" or an
     * unknown code falls back to SMALLWORLD. The code must not be null, since contentEquals throws
     * NullPointerException on null.
     */
    public static Edition fromCode(String code) {
        for (Edition edition : Edition.values()) {
            if (edition.code.contentEquals(code))
                return edition;
        }

        return Edition.SMALLWORLD;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public String getCode() {
        return code;
    }
}
