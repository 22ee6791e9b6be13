/*
 * Mutable bean like Power but without a cost. Instances sort case-insensitively by name and print
 * as their name, and the power list adapter holds and displays objects of this type.
 */
package com.syvovik.smallworldpedia.model;

/**
 * Plain holder for one row of swp_powers, filled through setters. Fields stay null or zero until set.
 */
public class Race implements Comparable<Race> {
    private int id;
    private String slug;
    private String name;
    private String edition;
    /**
     * Read by PowerAdapter to fill the token label of each row.
     */
    private int tokens;
    private String description;
    /**
     * Asset file name, which PowerAdapter prefixes with the images folder of the app assets.
     */
    private String image;

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPlaceholder(String placeholder) {

    }

    @Override
    public int compareTo(Race item) {
        // Same ordering rule as Power: "amazons" precedes "Berserk". Sorting with a null name on
        // either side throws NullPointerException.
        return name.compareToIgnoreCase(item.getName());
    }

    @Override
    public String toString() {
        return name;
    }

    public int getTokens() {
        return tokens;
    }

    public String getEdition() {
        return edition;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public void setTokens(int tokens) {
        this.tokens = tokens;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
