/*
 * Immutable holder of five display strings; toString() joins them with line breaks, date first and
 * humidity last, and the daily adapter shows that text as it is.
 */
package com.melvario.mydog.diary.entity;

/**
 * One day of the daily forecast.
 */
public class JwtModel {

    private final String date;
    private final String weather;
    private final String temperature;
    private final String wind;
    private final String humidity;

    public JwtModel(String date, String weather, String temperature, String wind, String humidity) {
        this.date = date;
        this.weather = weather;
        this.temperature = temperature;
        this.wind = wind;
        this.humidity = humidity;
    }

    @Override
    public String toString() {
        return date + "\n" + weather + "\n" + temperature + "\n" + wind + "\n" + humidity;
    }
}
