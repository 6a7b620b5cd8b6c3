/*
 * Plain holder for one wallpaper's image links and its isLast flag. Gson fills it from JSON keys,
 * or code builds it through the five-argument constructor and the setters; DaoSession registers it
 * as an entity.
 */
package com.selravo.wolf.wallpapers.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wallpaper entity read from JSON. Unlike the other fields, id carries no SerializedName annotation.
 */
public class Wallpaper {

    /**
     * With no annotation, Gson reads this field from a JSON key with the field's own name, id.
     */
    private Long id;
    @SerializedName(value = "image")
    String image;
    @SerializedName(value = "image_m")
    String imageM;
    @SerializedName(value = "thumb")
    String thumb;
    /**
     * Read from the is_last key; false when that key is absent, since the field is a primitive.
     */
    @SerializedName(value = "is_last")
    boolean isLast;

    public Wallpaper(Long id, String image, String imageM, String thumb, boolean isLast) {
        this.id = id;
        this.image = image;
        this.imageM = imageM;
        this.thumb = thumb;
        this.isLast = isLast;
    }

    public Wallpaper() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public String getImageM() {
        return imageM;
    }

    /**
     * This boolean getter is named getIsLast rather than isLast.
     */
    public boolean getIsLast() {
        return isLast;
    }

    public String getThumb() {
        return thumb;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageM(String imageM) {
        this.imageM = imageM;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
