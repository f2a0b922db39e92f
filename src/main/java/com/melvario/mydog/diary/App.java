/*
 * Keeps the running instance in a static field so code without a Context can reach assets and the
 * database, opens LitePal, and fills the weather code table on first run. getInstance() returns
 * null until onCreate has run.
 */
package com.melvario.mydog.diary;

import android.app.Application;

import com.melvario.mydog.diary.entity.WeatherInfoBean;

import org.litepal.LitePal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        // The count check makes the asset load happen only while the table is empty, so later
        // starts insert no duplicate rows.
        if (LitePal.count(WeatherInfoBean.class) == 0) {
            loadWeatherCodes();
        }
    }

    /**
     * Fills the weather code table once from weather_code.txt, one "code word" pair a line.
     */
    private void loadWeatherCodes() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("weather_code.txt"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(" ");
                new WeatherInfoBean(Integer.parseInt(parts[0]), parts[1]).save();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
