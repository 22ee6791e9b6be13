/*
 * Mutable bean for a relic, filled through setters. Instances sort case-insensitively by name and
 * print as their name.
 */
package com.syvovik.smallworldpedia.model;

public class Relic implements Comparable<Relic> {
    private int id;
    private String slug;
    private String name;
    private String description;
    private String image;
    private String edition;

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setHint(String hint) {

    }

    public void setNotes(String notes) {

    }

    @Override
    public int compareTo(Relic item) {
        // Case-insensitive by name, as in Power and Race; a null name on either side throws
        // NullPointerException.
        return name.compareToIgnoreCase(item.getName());
    }

    public String getDescription() {
        return description;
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

    public String getEdition() {
        return edition;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Returns null until setName is called.
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
