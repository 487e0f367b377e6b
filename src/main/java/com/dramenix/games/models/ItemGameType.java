/*
 * Serializable game-type entry with id, title, slug, image and an optional icon colour. A
 * constructor sets every value once, getters read them, and no setters exist.
 */
package com.dramenix.games.models;

import java.io.Serializable;

public class ItemGameType implements Serializable {

    private int id;
    private String title;
    private String slug;
    private int image;
    private int iconColorRes;

    /**
     * The short form delegates to the full constructor with iconColorRes 0. Entries built this way
     * therefore return 0 from getIconColorRes.
     */
    public ItemGameType(int id, String title,String slug, int image) {
        this(id, title, slug, image, 0);
    }

    public ItemGameType(int id, String title, String slug, int image, int iconColorRes) {
        this.id = id;
        this.title = title;
        this.slug = slug;
        this.image = image;
        this.iconColorRes = iconColorRes;
    }

    public int getId() {
        return id;
    }


    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public int getImage() {
        return image;
    }

    public int getIconColorRes() {
        return iconColorRes;
    }
}
