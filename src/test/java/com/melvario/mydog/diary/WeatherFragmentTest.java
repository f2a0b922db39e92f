/*
 * Tests WeatherActivity against a local MockWebServer. start() saves the server URL under
 * "weather_base_url" in the "weather_radar" preferences before launching, so the activity fetches
 * from the server. weather(code) builds a fixed response in which only the current weather code
 * varies. The tests check the shown fields, the icon chosen for each code group, a refetch after
 * picking a city and the toast on a server error. They also check the pure helpers getPeriod and
 * WindDirectionFormatter.
 */
package com.melvario.mydog.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.melvario.mydog.diary.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import beiwang.mobilephone.com.R;

import com.melvario.mydog.diary.activity.WeatherActivity;
import com.melvario.mydog.diary.util.WeatherPreferences;
import com.melvario.mydog.diary.util.WeatherUtils;
import com.melvario.mydog.diary.util.WindDirectionFormatter;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * The test writes through the same store name that the activity reads, so values set here
     * reach the activity.
     */
    private final WeatherPreferences preferences = new WeatherPreferences(RuntimeEnvironment.getApplication(), "weather_radar");

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static MockResponse weather(String code) {
        // In this response the wind is 90° at 11.5 km/h and the humidity is 38%; it has six hourly
        // values and two days.
        return new MockResponse().setBody("{\"current\":{\"temperature\":{\"unit\":\"℃\",\"value\":\"6\"},"
                + "\"feelsLike\":{\"unit\":\"℃\",\"value\":\"4\"},\"weather\":\"" + code + "\","
                + "\"pressure\":{\"unit\":\"hPa\",\"value\":\"1021\"},\"humidity\":{\"unit\":\"%\",\"value\":\"38\"},"
                + "\"wind\":{\"direction\":{\"unit\":\"°\",\"value\":\"90\"},\"speed\":{\"unit\":\"km/h\",\"value\":\"11.5\"}}},"
                + "\"forecastHourly\":{\"temperature\":{\"unit\":\"℃\",\"value\":[5,4,3,2,1,0]},\"weather\":{\"value\":[0,1,2,3,7,7]}},"
                + "\"forecastDaily\":{\"temperature\":{\"unit\":\"℃\",\"value\":[{\"from\":\"9\",\"to\":\"-2\"},{\"from\":\"8\",\"to\":\"-3\"}]},"
                + "\"weather\":{\"value\":[{\"from\":\"0\",\"to\":\"1\"},{\"from\":\"14\",\"to\":\"14\"}]}}}");
    }

    private WeatherActivity start() {
        // The URL must be saved before setupActivity, because the activity reads it while
        // starting.
        preferences.putString("weather_base_url", server.url("/").toString());
        return Robolectric.setupActivity(WeatherActivity.class);
    }

    private static void assertIcon(WeatherActivity activity, int icon) {
        ImageView iv = activity.findViewById(R.id.iv);
        // Each getDrawable call creates a new Drawable, so the icons are compared by the constant
        // state they share.
        assertEquals(activity.getDrawable(icon).getConstantState(), iv.getDrawable().getConstantState());
    }

    @Test
    public void showsSavedCitysWeatherAndRefetchesForPickedCity() throws Exception {
        server.enqueue(weather("0"));
        WeatherActivity activity = start();
        TextView temp = activity.findViewById(R.id.tv_temp);
        waitFor(() -> "6".equals(temp.getText().toString()));
        // The first request asks for locationKey weathercn:101010100.
        assertEquals("weathercn:101010100", server.takeRequest().getRequestUrl().queryParameter("locationKey"));
        assertEquals("晴", ((TextView) activity.findViewById(R.id.tv_tq)).getText().toString());
        assertIcon(activity, R.mipmap.weather_icon04);
        assertEquals("1021", ((TextView) activity.findViewById(R.id.tv_qy)).getText().toString());
        // A direction of 90° is shown as 东风, followed by the speed and its unit.
        assertEquals("东风11.5km/h", ((TextView) activity.findViewById(R.id.tv_fk)).getText().toString());
        assertEquals("38%", ((TextView) activity.findViewById(R.id.tv_sd)).getText().toString());
        RecyclerView hours = activity.findViewById(R.id.day_5);
        // The hourly list shows 5 items, although the response carries six values.
        assertEquals(5, hours.getAdapter().getItemCount());
        RecyclerView days = activity.findViewById(R.id.date_weather);
        assertEquals(2, days.getAdapter().getItemCount());
        TextView firstDay = (TextView) days.getLayoutManager().findViewByPosition(0);
        // For example, the first day goes from code 0 to code 1, which shows as 晴转多云, and its
        // range from 9 to -2 shows lowest first as -2~9℃; the current wind and humidity follow.
        assertTrue(firstDay.getText().toString().contains("晴转多云\n-2~9℃\n东风11.5km/h\n38%"));

        server.enqueue(weather("7"));
        TextView title = activity.findViewById(R.id.tv_title);
        title.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // In the stub picker's province-and-city mode, index 4 is 广东 广州, since each of the first
        // four provinces has one city.
        shadowOf(picker).clickOnItem(4);
        waitFor(() -> "小雨".equals(((TextView) activity.findViewById(R.id.tv_tq)).getText().toString()));
        assertEquals("广州", title.getText().toString());
        // The picked city's number is saved and used as the next request's locationKey.
        assertEquals("101280101", preferences.getString("weather_city_num", null));
        assertEquals("weathercn:101280101", server.takeRequest().getRequestUrl().queryParameter("locationKey"));
    }

    @Test
    public void serverErrorShowsToastAndLeavesViews() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        WeatherActivity activity = start();
        waitFor(() -> "天气查询错误！".equals(ShadowToast.getTextOfLatestToast()));
        // On a 500 response, the toast shows and the temperature view stays empty.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_temp)).getText().toString());
    }

    @Test
    public void iconFollowsWeatherCodeGroup() throws Exception {
        // Each pair is a weather code and the icon it must show: 3 gives icon02, 6 gives icon03
        // and 1 gives icon01; code 0 giving icon04 is checked in the first test.
        int[][] groups = {{3, R.mipmap.weather_icon02}, {6, R.mipmap.weather_icon03}, {1, R.mipmap.weather_icon01}};
        for (int[] group : groups) {
            server.enqueue(weather(String.valueOf(group[0])));
            // Each pass enqueues one response and starts a new activity that consumes it.
            WeatherActivity activity = start();
            TextView temp = activity.findViewById(R.id.tv_temp);
            waitFor(() -> "6".equals(temp.getText().toString()));
            assertIcon(activity, group[1]);
        }
    }

    @Test
    public void periodAndWindDirectionRules() {
        String[] periods = {"凌晨", "上午", "上午", "中午", "下午", "下午", "晚上", "晚上"};
        // The hours sit at the edges of each period: 5 is 凌晨, 6 to 11 is 上午, 12 is 中午, 13 to 17 is
        // 下午 and 18 to 23 is 晚上.
        int[] hours = {5, 6, 11, 12, 13, 17, 18, 23};
        for (int i = 0; i < hours.length; i++) {
            assertEquals(periods[i], WeatherUtils.getPeriod(hours[i]));
        }
        WindDirectionFormatter formatter = new WindDirectionFormatter();
        assertEquals("北风", formatter.format(22.4));
        // The values 22.4 and 22.6 place the edge between 北风 and 东北风 at 22.5°. The value 359 wraps
        // back to 北风, and -45 is read as 315.
        assertEquals("东北风", formatter.format(22.6));
        assertEquals("南风", formatter.format(180));
        assertEquals("西北风", formatter.format(315));
        assertEquals("北风", formatter.format(359));
        assertEquals("西北风", formatter.format(-45));
    }
}
