/*
 * Shows current conditions, an hourly strip and a daily forecast for one city, and lets the user
 * change that city. initViews restores the saved province, city code and city name from
 * WeatherPreferences. It then sets up both grids with empty adapters, registers with EventBus and
 * starts getWeather. getWeather fetches the report through Retrofit, and renderWeather fills the
 * text views, icon and adapters from it. Picking a city saves it and posts a CityEvent that this
 * fragment also receives in loadCity, which reloads the weather; cityNum is the state shared by
 * the picker, the event handler and the request.
 */
package com.melvario.mydog.diary.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import beiwang.mobilephone.com.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvario.mydog.diary.api.WeatherApi;
import com.melvario.mydog.diary.ad.AdFragment;
import com.melvario.mydog.diary.adapter.DateWeatherAdapter;
import com.melvario.mydog.diary.adapter.Time5Adapter;
import com.melvario.mydog.diary.util.CityUtils;
import com.melvario.mydog.diary.util.WeatherPreferences;
import com.melvario.mydog.diary.util.WeatherUtils;
import com.melvario.mydog.diary.util.WindDirectionFormatter;
import com.melvario.mydog.diary.decoration.GridSpaceItemDecoration;
import com.melvario.mydog.diary.entity.JwtModel;
import com.melvario.mydog.diary.entity.JwxsModel;
import com.melvario.mydog.diary.entity.WeatherInfoBean;
import com.melvario.mydog.diary.entity.XmWeatherModel;
import com.melvario.mydog.diary.entity.event.CityEvent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class WeatherFragment extends AdFragment {

    /**
     * Defaults used until the preferences hold a saved choice; initViews passes each one as the
     * fallback of its lookup.
     */
    private String cityNum = "101010100";
    private String province = "北京";
    private String city = "北京";

    @BindView(R.id.day_5)
    RecyclerView day5;
    @BindView(R.id.date_weather)
    RecyclerView dateWeather;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_qy)
    TextView tvQy;
    @BindView(R.id.tv_sd)
    TextView tvSd;
    @BindView(R.id.tv_fk)
    TextView tvFk;
    @BindView(R.id.tv_tq)
    TextView tvTq;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private WeatherPreferences preferences;
    private Time5Adapter time5Adapter;
    private DateWeatherAdapter dateWeatherAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weather;
    }

    /**
     * Unregistering here pairs with the register in initViews; EventBus rejects a second register
     * of the same subscriber.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        preferences = new WeatherPreferences(activity, "weather_radar");
        province = preferences.getString("weather_province", province);
        cityNum = preferences.getString("weather_city_num", cityNum);
        city = preferences.getString("weather_city", city);

        // The hour is read as a number for getPeriod, e.g. "14" becomes 14, while the shown clock
        // uses the "hh:mm" pattern.
        int hour = Integer.parseInt(WeatherUtils.formatTime("HH"));
        tvTime.setText(WeatherUtils.getPeriod(hour) + " " + WeatherUtils.formatTime("hh:mm"));
        tvTitle.setText(city);
        day5.setLayoutManager(new GridLayoutManager(activity, 5));
        dateWeather.setLayoutManager(new GridLayoutManager(activity, 3));
        // Three columns, with 17dp and 24dp converted to pixels as the decoration's spacings.
        dateWeather.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 17), QMUIDisplayHelper.dp2px(context, 24)));
        // Both adapters start empty; renderWeather replaces their lists once a response arrives.
        time5Adapter = new Time5Adapter(new ArrayList<>());
        dateWeatherAdapter = new DateWeatherAdapter(new ArrayList<>());
        day5.setAdapter(time5Adapter);
        dateWeather.setAdapter(dateWeatherAdapter);
        // Registered before the first request so that CityEvents posted from now on reach
        // loadCity.
        EventBus.getDefault().register(this);

        getWeather();
    }


    /**
     * 获取当前天气情况
     */
    private void getWeather() {
        // A new Retrofit instance is built on every call, so a changed weather_base_url takes
        // effect on the next request.
        Retrofit.Builder builder = new Retrofit.Builder();
        // The host is a setting of this store, so that a run can point it at another server.
        builder.baseUrl(preferences.getString("weather_base_url", "https://weatherapi.market.xiaomi.com"));
        // Gson turns the JSON response body into an XmWeatherModel.
        builder.addConverterFactory(GsonConverterFactory.create());
        WeatherApi api = builder.build().create(WeatherApi.class);
        // The city code enters the request with a "weathercn:" prefix; every other argument is a
        // fixed string.
        Call<XmWeatherModel> call = api.getWeather("0", "0", "weathercn:" + cityNum, "1", "YOUR_APP_KEY", "YOUR_SIGN", "false", "zh_cn");
        // enqueue runs the request off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, which lets them touch views and show toasts.
        call.enqueue(new Callback<XmWeatherModel>() {
            @Override
            public void onFailure(Call<XmWeatherModel> call, Throwable t) {
                // onFailure covers transport errors and bodies Gson cannot parse; HTTP error codes
                // arrive in onResponse instead.
                t.printStackTrace();
                Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call<XmWeatherModel> call, Response<XmWeatherModel> response) {
                // isSuccessful is true only for status codes 200 to 299; any other code shows the
                // same error toast.
                if (response.isSuccessful()) {
                    renderWeather(response.body());
                } else {
                    Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void renderWeather(XmWeatherModel model) {

        String temperature = model.getCurrent().getTemperature().getValue();
        // The current weather string is matched against the code column of locally stored
        // WeatherInfoBean rows; the first match supplies both the description and the icon code.
        WeatherInfoBean weatherInfoBean = LitePal.where("code =?", model.getCurrent().getWeather()).findFirst(WeatherInfoBean
                .class);
        tvTq.setText(weatherInfoBean.getWea());
        int res;
        // Codes map to four icons: 0 gives icon04, the long fall-through group gives icon02, and
        // 6, 13 to 17 and 26 to 28 give icon03. Anything else, such as 1, 2 or 18, gives icon01;
        // e.g. code 7 falls through to icon02.
        switch (weatherInfoBean.getCode()) {
            case 0:
                res = R.mipmap.weather_icon04;

                break;
            case 3:
            case 4:
            case 5:

            case 7:
            case 8:

            case 9:
            case 10:
            case 11:
            case 12:
            case 19:

            case 20:

            case 21:

            case 22:
            case 23:
            case 24:
            case 25:
                res = R.mipmap.weather_icon02;
                break;

            case 6:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 26:
            case 27:
            case 28:
                res = R.mipmap.weather_icon03;
                break;
            default:
                res = R.mipmap.weather_icon01;
        }
        iv.setImageResource(res);
        tvTemp.setText(temperature);
        tvQy.setText(model.getCurrent().getPressure().getValue());
        //风向
        XmWeatherModel.Wind wind = model.getCurrent().getWind();
        WindDirectionFormatter windDirectionFormatter = new WindDirectionFormatter();
        // The direction arrives as a numeric string, e.g. "90", and is parsed to a double before
        // formatting; a non-numeric value throws NumberFormatException.
        String windDir = windDirectionFormatter.format(Double.parseDouble(wind.getDirection().getValue()));
        // Direction, speed value and unit are joined with no separator.
        tvFk.setText(windDir + wind.getSpeed().getValue() + wind.getSpeed().getUnit());//风速

        // e.g. a humidity value of "65" is shown as "65%".
        tvSd.setText(model.getCurrent().getHumidity().getValue() + "%");//湿度
        List<JwxsModel> forecastHourly = WeatherUtils.getHourlyForecast(model.getForecastHourly().getTemperature(), model
                .getForecastHourly().getWeather());
        // The daily list is built from the text just set on tvFk and tvSd, so those two setText
        // calls must run first.
        List<JwtModel> forecastDaily = WeatherUtils.getDailyForecast(model.getForecastDaily(), tvFk.getText().toString(), tvSd.getText()
                .toString());
        time5Adapter.setList(forecastHourly);
        dateWeatherAdapter.setList(forecastDaily);
    }

    @OnClick({R.id.tv_title})
    public void onClick(View view) {
        //选择城市
        if (view.getId() == R.id.tv_title) {
            com.github.gzuliyujiang.wheelpicker.a picker = new com.github.gzuliyujiang.wheelpicker.a(activity);
            picker.E(1);
            // Province and city are assigned before the code check, so they change even when no
            // code is found; only a non-empty code is saved, shown and broadcast.
            picker.H((defProvince, defCity, defCounty) -> {
                province = defProvince.c();

                if (defCity != null) {
                    city = defCity.c();
                } else {
                    // With no city chosen, the city is derived from the province name.
                    city = WeatherUtils.getCityByProvince(defProvince.c());
                }
                String cityCode = CityUtils.getCityCode(city);
                // A null or empty code skips saving, the title update and the event.
                if (!TextUtils.isEmpty(cityCode)) {
                    cityNum = cityCode;
                    preferences.putString("weather_province", province);
                    preferences.putString("weather_city_num", cityNum);
                    preferences.putString("weather_city", city);
                    tvTitle.setText(city);
                    // This fragment is itself subscribed, so the post reaches loadCity, which runs
                    // the new request.
                    EventBus.getDefault().post(new CityEvent(cityNum, city));
                }
            });
            picker.show();
        }
    }

    /**
     * Runs on the main thread because it sets tvTitle; it stores the event's city in the fields
     * but not in the preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadCity(CityEvent event){
        cityNum = event.getCityNum();
        city = event.getCity();
        getWeather();
        tvTitle.setText(city);
    }
}
