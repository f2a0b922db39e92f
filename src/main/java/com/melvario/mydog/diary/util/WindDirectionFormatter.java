/*
 * Maps any degree value, negative or over 360, to a direction word.
 */
package com.melvario.mydog.diary.util;

/**
 * Turns a wind direction in degrees (0 north, 90 east) into one of eight direction words.
 */
public class WindDirectionFormatter {

    private static final String[] DIRECTIONS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    public String format(double degrees) {
        double normalized = (degrees % 360 + 360) % 360;
        // E.g. -30 becomes 330, 330/45 = 7.33 rounds to 7, 西北风; 350 rounds to 8, wrapped to 北风.
        return DIRECTIONS[(int) Math.round(normalized / 45) % 8];
    }
}
