/*
 * Immutable holder of three display strings; toString() puts time, weather and temperature on
 * separate lines for the hourly adapter.
 */
package com.melvario.mydog.diary.entity;

/**
 * One hour of the hourly forecast.
 */
public class JwxsModel {

    private final String time;
    private final String weather;
    private final String temperature;

    public JwxsModel(String time, String weather, String temperature) {
        this.time = time;
        this.weather = weather;
        this.temperature = temperature;
    }

    @Override
    public String toString() {
        return time + "\n" + weather + "\n" + temperature;
    }
}
