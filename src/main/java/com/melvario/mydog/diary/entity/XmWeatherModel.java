/*
 * Fields are written only by deserialisation, since there are no setters and no constructors that
 * take values; none has a default, so any part the reply lacks reads as null. Only the getters are
 * used by WeatherUtils and the weather screen.
 */
package com.melvario.mydog.diary.entity;

import java.util.List;

/**
 * The weather API's answer, as far as the weather screen reads it: the current weather, the
 * hourly forecast and the daily forecast.
 */
public class XmWeatherModel {

    private CurrentModel current;
    private ForecastHourlyModel forecastHourly;
    private ForecastDailyModel forecastDaily;

    public CurrentModel getCurrent() {
        return current;
    }

    public ForecastHourlyModel getForecastHourly() {
        return forecastHourly;
    }

    public ForecastDailyModel getForecastDaily() {
        return forecastDaily;
    }

    /**
     * A value with its unit, such as {"unit": "℃", "value": "6"}.
     */
    public static class ValueModel {

        private String unit;
        private String value;

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Wind as two unit-tagged values, its direction and its speed.
     */
    public static class Wind {

        private ValueModel direction;
        private ValueModel speed;

        public ValueModel getDirection() {
            return direction;
        }

        public ValueModel getSpeed() {
            return speed;
        }
    }

    /**
     * Current conditions; every field except weather carries a unit.
     */
    public static class CurrentModel {

        private ValueModel temperature;
        private String weather;
        private ValueModel pressure;
        private ValueModel humidity;
        private Wind wind;

        public ValueModel getTemperature() {
            return temperature;
        }

        /**
         * The weather code, the code column of the weather code table.
         */
        public String getWeather() {
            return weather;
        }

        public ValueModel getPressure() {
            return pressure;
        }

        public ValueModel getHumidity() {
            return humidity;
        }

        public Wind getWind() {
            return wind;
        }
    }

    /**
     * A forecast's values with their unit: one an hour from the coming hour, or one a day from
     * today.
     */
    public static class Values<T> {

        /**
         * One unit for the whole list; WeatherUtils appends it after each hourly value and once
         * after each daily range.
         */
        private String unit;
        private List<T> value;

        public String getUnit() {
            return unit;
        }

        public List<T> getValue() {
            return value;
        }
    }

    public static class ForecastHourlyModel {

        /**
         * Parallel lists: getHourlyForecast pairs temperature and weather by index, so weather
         * needs at least as many entries as temperature for the first five.
         */
        private Values<Integer> temperature;
        private Values<Integer> weather;

        public Values<Integer> getTemperature() {
            return temperature;
        }

        public Values<Integer> getWeather() {
            return weather;
        }
    }

    /**
     * Two strings for one day, either a weather code changing from one to another or a temperature
     * range.
     */
    public static class FromTo {

        private String from;
        private String to;

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }
    }

    public static class ForecastDailyModel {

        /**
         * Parallel lists: getDailyForecast walks the temperature list's length and reads weather
         * at the same index, so weather must be at least as long.
         */
        private Values<FromTo> temperature;
        private Values<FromTo> weather;

        public Values<FromTo> getTemperature() {
            return temperature;
        }

        public Values<FromTo> getWeather() {
            return weather;
        }
    }
}
