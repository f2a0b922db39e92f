/*
 * Connects ImageFragment to its layout. The constructor assigns the list, feed frame, banner and
 * indicator fields and routes clicks on the four category text buttons and the more and search
 * buttons to onClick; unbind clears the fields.
 */
package com.melvario.mydog.diary.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import beiwang.mobilephone.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  @UiThread
  public ImageFragment_ViewBinding(final ImageFragment target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing, and the typed lookups also throw if the view is not
    // of the given class, so layout and fields must stay in step.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", DrawableIndicator.class);
    View view;
    // Banner and list-item taps are not bound here, because ImageFragment sets those listeners
    // itself in initViews. Each of the six ids bound below has a case in performPendingAction's
    // switch.
    view = Utils.findRequiredView(source, R.id.tv_btn1, "method 'onClick'");
    // DebouncingOnClickListener drops a tap that comes right after another click, before it
    // reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the bound fields, so the fragment no longer holds the destroyed views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Call this only once: target is null afterwards, so a repeat call fails at target.rv.
    ImageFragment target = this.target;
    this.target = null;
    target.rv = null;
    target.flFeed = null;
    target.banner = null;
    target.indicator = null;
  }
}
