/*
 * Immutable pair of a title and a path; ContentRepository fills the path with an android_asset URI
 * that its loadImage opens again.
 */
package com.melvario.mydog.diary.entity;

/**
 * One wallpaper: its title and the path of its image.
 */
public class DataModel {

    private final String title;
    private final String path;

    public DataModel(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
