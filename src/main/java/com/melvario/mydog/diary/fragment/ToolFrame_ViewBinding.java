/*
 * Looks up the ad container and the tool grid in the inflated layout, assigns them to ToolFrame's
 * fields, and clears those fields again on unbind.
 */
package com.melvario.mydog.diary.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import beiwang.mobilephone.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ToolFrame_ViewBinding implements Unbinder {
  private ToolFrame target;

  @UiThread
  public ToolFrame_ViewBinding(ToolFrame target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout missing either view fails here.
    target.fl_feed = Utils.findRequiredViewAsType( source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    target.funList = Utils.findRequiredViewAsType( source, R.id.funList, "field 'funList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolFrame target = this.target;
    // Target is cleared first and the local copy is used to null the fields; one unbind per
    // binding is expected.
    this.target = null;
    target.fl_feed = null;
    target.funList = null;
  }
}
