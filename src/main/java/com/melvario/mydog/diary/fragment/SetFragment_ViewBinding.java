/*
 * Binds SetFragment's top bar and routes clicks on the five settings rows to viewClick, each
 * through a debouncing listener; unbind releases the top bar.
 */
package com.melvario.mydog.diary.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import beiwang.mobilephone.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SetFragment_ViewBinding implements Unbinder {
  private SetFragment target;

  @UiThread
  public SetFragment_ViewBinding(final SetFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if topBar is absent or is not a QMUITopBarLayout, so the
    // layout must keep that id and type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // Each of the five ids bound below has a matching case in viewClick. A new row needs both a
    // binding here and a case there to do anything.
    view = Utils.findRequiredView(source, R.id.qib_feedback, "method 'viewClick'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_about, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_share, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_ad_set, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_private, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  /**
   * Clears the bound fields, so the fragment no longer holds the destroyed views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Call this only once: target becomes null here, so a second call throws at target.topBar.
    SetFragment target = this.target;
    this.target = null;
    target.topBar = null;
  }
}
