/*
 * Assigns Page1Fragment's feed frame and start button from the inflated view and clears them in
 * unbind. No click is bound here, because initViews sets the start button's listener.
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

public class Page1Fragment_ViewBinding implements Unbinder {
  private Page1Fragment target;

  @UiThread
  public Page1Fragment_ViewBinding(Page1Fragment target, View source) {
    this.target = target;
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qibStart = Utils.findRequiredViewAsType(source, R.id.qib_start, "field 'qibStart'", QMUIAlphaImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Call this only once: target is nulled, so a second unbind throws at target.flFeed.
    Page1Fragment target = this.target;
    this.target = null;
    target.flFeed = null;
    target.qibStart = null;
  }
}
