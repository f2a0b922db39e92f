/*
 * A LitePal row mapping a numeric code to a weather word; App fills the table and WeatherUtils
 * looks words up by code.
 */
package com.melvario.mydog.diary.entity;

import org.litepal.LitePalSupport;

/**
 * A row of the weather code table: the code the weather API sends and its word.
 */
public class WeatherInfoBean extends LitePalSupport {

    private int code;
    private String wea;

    /**
     * LitePal needs the no-argument constructor to build rows it reads back.
     */
    public WeatherInfoBean() {
    }

    public WeatherInfoBean(int code, String wea) {
        this.code = code;
        this.wea = wea;
    }

    public int getCode() {
        return code;
    }

    public String getWea() {
        return wea;
    }
}
