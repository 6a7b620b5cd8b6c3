/*
 * Category entity read from JSON and stored by CategoryDao. Gson fills the annotated fields from
 * the keys title, thumb, url, status, liked and is_last. The remaining fields keep their defaults
 * when a key is absent.
 */
package com.selravo.wolf.wallpapers.model;

import com.google.gson.annotations.SerializedName;

/**
 * Category entity read from JSON and stored by CategoryDao. With status "app", url is a Play
 * package id; otherwise it is the path segment of the category's wallpaper pages.
 */
public class Category {

    /**
     * This field has no annotation, so Gson maps it from a JSON key named "id" if one is present.
     */
    private Long id;
    @SerializedName("title")
    String title;
    @SerializedName("thumb")
    String thumb;
    @SerializedName("url")
    String url;
    @SerializedName("status")
    String status;
    @SerializedName("liked")
    String liked;
    @SerializedName("is_last")
    boolean isLast;

    public Category(Long id, String title, String thumb, String url, String status, String liked, boolean isLast) {
        this.id = id;
        this.title = title;
        this.thumb = thumb;
        this.url = url;
        this.status = status;
        this.liked = liked;
        this.isLast = isLast;
    }

    /**
     * Gson calls this constructor, so missing keys leave null, or false for isLast.
     */
    public Category() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLiked() {
        return liked;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    /**
     * Named getIsLast rather than isLast; the paging code calls it by this name.
     */
    public boolean getIsLast() {
        return isLast;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }
}
