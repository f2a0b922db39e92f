/*
 * Fills WeatherFragment's view fields from the inflated layout and wires the title's click to its
 * onClick, then undoes both in unbind. Every lookup is required, so a layout lacking one of these
 * ids throws while binding rather than leaving a null field.
 */
package com.melvario.mydog.diary.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import beiwang.mobilephone.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WeatherFragment_ViewBinding implements Unbinder {
  private WeatherFragment target;

  @UiThread
  public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
    this.target = target;
    // The title is looked up once as a plain View, so the same instance can be cast into tvTitle
    // and also given the click listener.
    View view =
        Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // DebouncingOnClickListener drops extra clicks that land before the first one has been
    // handled, so rapid taps open one city picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvQy = Utils.findRequiredViewAsType(source, R.id.tv_qy, "field 'tvQy'", TextView.class);
    target.tvSd = Utils.findRequiredViewAsType(source, R.id.tv_sd, "field 'tvSd'", TextView.class);
    target.tvFk = Utils.findRequiredViewAsType(source, R.id.tv_fk, "field 'tvFk'", TextView.class);
    target.tvTq = Utils.findRequiredViewAsType(source, R.id.tv_tq, "field 'tvTq'", TextView.class);
    target.day5 = Utils.findRequiredViewAsType(source, R.id.day_5, "field 'day5'", RecyclerView.class);
    target.dateWeather = Utils.findRequiredViewAsType(source, R.id.date_weather, "field 'dateWeather'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherFragment target = this.target;
    this.target = null;
    // The listener is removed before the fields are cleared, so the title view no longer reaches
    // the fragment through it.
    target.tvTitle.setOnClickListener(null);
    target.tvTitle = null;
    target.tvQy = null;
    target.tvSd = null;
    target.tvFk = null;
    target.tvTq = null;
    target.day5 = null;
    target.dateWeather = null;
    target.tvTime = null;
    target.tvTemp = null;
    target.iv = null;
  }
}
