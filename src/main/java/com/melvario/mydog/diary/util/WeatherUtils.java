/*
 * Turns the weather API model into display rows: hourly and daily values become JwxsModel and
 * JwtModel items, with every code replaced by a word from the LitePal code table, so App must have
 * filled that table first. Times come from the device clock in the China locale; the city helpers
 * read the table in CityUtils.
 */
package com.melvario.mydog.diary.util;

import com.melvario.mydog.diary.entity.JwtModel;
import com.melvario.mydog.diary.entity.JwxsModel;
import com.melvario.mydog.diary.entity.WeatherInfoBean;
import com.melvario.mydog.diary.entity.XmWeatherModel;

import org.litepal.LitePal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WeatherUtils {

    public static String formatTime(String pattern) {
        // A new formatter per call because SimpleDateFormat is not thread-safe; the time zone is
        // the device default.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * The period of the day for a 24-hour hour: 凌晨 before 6, 上午 before 12, 中午 in the 12 o'clock
     * hour, 下午 before 18 and 晚上 after.
     */
    public static String getPeriod(int hour) {
        if (hour < 6) {
            return "凌晨";
        } else if (hour < 12) {
            return "上午";
        } else if (hour < 13) {
            // Only hour 12 falls here, so 12:30 is 中午 and 13:00 is 下午.
            return "中午";
        } else if (hour < 18) {
            return "下午";
        }
        return "晚上";
    }

    /**
     * The next five hours, the first of them the coming hour, each with its weather word and
     * temperature.
     */
    public static List<JwxsModel> getHourlyForecast(XmWeatherModel.Values<Integer> temperature, XmWeatherModel.Values<Integer> weather) {
        // The current hour, e.g. 22 at 22:40; labels start from the next full hour.
        int hour = Integer.parseInt(formatTime("HH"));
        List<JwxsModel> hours = new ArrayList<>();
        // Stops at five or at the end of the temperature list, whichever comes first; weather is
        // read at the same index.
        for (int i = 0; i < 5 && i < temperature.getValue().size(); i++) {
            // Wraps past midnight: at hour 22 the labels are 23:00, 00:00, 01:00, 02:00 and 03:00.
            hours.add(new JwxsModel(String.format(Locale.CHINA, "%02d:00", (hour + i + 1) % 24),
                    getWeatherWord(String.valueOf(weather.getValue().get(i))),
                    temperature.getValue().get(i) + temperature.getUnit()));
        }
        return hours;
    }

    /**
     * One item a day that the forecast holds, from today on, each with the given wind and humidity
     * text.
     */
    public static List<JwtModel> getDailyForecast(XmWeatherModel.ForecastDailyModel daily, String wind, String humidity) {
        List<JwtModel> days = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.CHINA);
        List<XmWeatherModel.FromTo> temperatures = daily.getTemperature().getValue();
        for (int i = 0; i < temperatures.size(); i++) {
            XmWeatherModel.FromTo weather = daily.getWeather().getValue().get(i);
            String word = getWeatherWord(weather.getFrom());
            // When the from and to codes differ the text is both words joined by 转; equal codes
            // give one word.
            if (!weather.getFrom().equals(weather.getTo())) {
                word += "转" + getWeatherWord(weather.getTo());
            }
            // Prints to before from, then the unit once: from 12, to 3 and unit ℃ give "3~12℃".
            days.add(new JwtModel(dateFormat.format(day.getTime()), word,
                    temperatures.get(i).getTo() + "~" + temperatures.get(i).getFrom() + daily.getTemperature().getUnit(),
                    wind, humidity));
            // Each entry moves the date on by one day, so entry 0 is today's date on this device.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * The capital of the province, for a pick that holds no city.
     */
    public static String getCityByProvince(String province) {
        for (String[] row : CityUtils.CITIES) {
            if (row[0].equals(province)) {
                return row[1];
            }
        }
        // A province not in the table comes back unchanged, so the caller still has a name to
        // show.
        return province;
    }

    private static String getWeatherWord(String code) {
        // One database query per code; a code not in the table yields an empty word, never null.
        WeatherInfoBean bean = LitePal.where("code = ?", code).findFirst(WeatherInfoBean.class);
        return bean == null ? "" : bean.getWea();
    }
}
