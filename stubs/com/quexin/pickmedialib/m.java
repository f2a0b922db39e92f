package com.quexin.pickmedialib;

import java.util.List;

/**
 * Stand-in for the media picker's result: d() tells whether anything was picked, c() gives it.
 */
public class m {

    private final List<MediaModel> items;

    m(List<MediaModel> items) {
        this.items = items;
    }

    public boolean d() {
        return !items.isEmpty();
    }

    public List<MediaModel> c() {
        return items;
    }
}
