package com.quexin.pickmedialib;

/**
 * Stand-in for a picked media item: d() is its file path.
 */
public class MediaModel {

    private final String path;

    MediaModel(String path) {
        this.path = path;
    }

    public String d() {
        return path;
    }
}
