package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker's request: the kind of media to ask for; h() asks for images.
 */
public class l {

    String type = "*/*";

    public l h() {
        type = "image/*";
        return this;
    }
}
