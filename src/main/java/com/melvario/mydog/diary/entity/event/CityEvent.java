/*
 * Immutable pair of strings: a city's weather code in cityNum and its display name in city.
 */
package com.melvario.mydog.diary.entity.event;

/**
 * Posted when another city is picked: its weather code and its name.
 */
public class CityEvent {

    private final String cityNum;
    private final String city;

    public CityEvent(String cityNum, String city) {
        this.cityNum = cityNum;
        this.city = city;
    }

    public String getCityNum() {
        return cityNum;
    }

    public String getCity() {
        return city;
    }
}
