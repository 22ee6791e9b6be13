/*
 * Mutable bean filled field by field through setters. Instances order themselves by name without
 * regard to case and print as their name, so sorted lists and plain string views show the name.
 */
package com.syvovik.smallworldpedia.model;

/**
 * Plain holder for one row of swp_races, filled through setters. Unlike Race, it also carries a cost.
 */
public class Power implements Comparable<Power> {
    private int id;
    private String slug;
    private String name;
    private String edition;
    private String image;
    private int cost;
    private int tokens;
    private String description;

    public void setName(String name) {
        this.name = name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setPlaceholder(String placeholder) {

    }

    /**
     * Ignores case, so "amazons" sorts before "Berserk", an order plain compareTo would reverse.
     * Both names must be set, since a null name on either side throws NullPointerException.
     */
    @Override
    public int compareTo(Power item) {
        return name.compareToIgnoreCase(item.getName());
    }

    @Override
    public String toString() {
        // Returns null while no name is set.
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

    public int getCost() {
        return cost;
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
}
