/*
 * Wires CloneFragment to its inflated layout: the constructor fills flFeed and routes clicks on
 * the four choice views to onClick, and unbind drops the link again.
 */
package com.melvario.mydog.diary.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import beiwang.mobilephone.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CloneFragment_ViewBinding implements Unbinder {
  private CloneFragment target;

  @UiThread
  public CloneFragment_ViewBinding(final CloneFragment target, View source) {
    this.target = target;
    // findRequiredView and findRequiredViewAsType throw if the layout lacks the id, so each id
    // used here must exist in the fragment's layout.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.qib_new, "method 'onClick'");
    // Each listener is a DebouncingOnClickListener, so a tap that arrives right after another is
    // dropped. All four views call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_old, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_old, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new, "method 'onClick'");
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
    // Call this only once: target is nulled here, so a second call fails at target.flFeed.
    CloneFragment target = this.target;
    this.target = null;
    target.flFeed = null;
  }
}
