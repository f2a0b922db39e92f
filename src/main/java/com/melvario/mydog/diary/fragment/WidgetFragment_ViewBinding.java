/*
 * Assigns the ad container and the start button of the inflated layout to WidgetFragment's fields
 * and clears them on unbind; the button's click handling is set by the fragment in initViews.
 */
package com.melvario.mydog.diary.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import beiwang.mobilephone.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class WidgetFragment_ViewBinding implements Unbinder {
  private WidgetFragment target;

  @UiThread
  public WidgetFragment_ViewBinding(WidgetFragment target, View source) {
    this.target = target;
    // Both lookups are required and throw if the id is missing or the view has another type.
    target.flFeed = Utils.findRequiredViewAsType( source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qibStart = Utils.findRequiredViewAsType( source, R.id.qib_start, "field 'qibStart'", QMUIAlphaImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WidgetFragment target = this.target;
    // Clearing target first leaves the local copy to null the fields; one unbind per binding is
    // expected.
    this.target = null;
    target.flFeed = null;
    target.qibStart = null;
  }
}
