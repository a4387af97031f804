/*
 * Wires PlatformActivity to its layout. It fills the activity's platfor_kfdh_text field and sends
 * clicks on three views to the activity's single OnClick, which receives the clicked view and must
 * tell them apart by it. unbind clears the field and all three listeners, and can run only once.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class PlatformActivity_ViewBinding implements Unbinder {
  private PlatformActivity target;

  private View viewplatfor_kfdh;
  private View viewplatfor_yjfk;
  private View viewplatfor_gywm;

  @UiThread
  public PlatformActivity_ViewBinding(PlatformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformActivity_ViewBinding(final PlatformActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming this field if the id is absent from the layout or the view is not
    // a TextView.
    target.platfor_kfdh_text = Utils.findRequiredViewAsType(source, R.id.platfor_kfdh_text, "field 'platfor_kfdh_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.platfor_kfdh, "method 'OnClick'");
    viewplatfor_kfdh = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.platfor_yjfk, "method 'OnClick'");
    viewplatfor_yjfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.platfor_gywm, "method 'OnClick'");
    viewplatfor_gywm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Uses the local copy because this.target is already null. The activity's field goes back to
    // null, so its code sees null after unbind.
    target.platfor_kfdh_text = null;

    viewplatfor_kfdh.setOnClickListener(null);
    viewplatfor_kfdh = null;
    viewplatfor_yjfk.setOnClickListener(null);
    viewplatfor_yjfk = null;
    viewplatfor_gywm.setOnClickListener(null);
    viewplatfor_gywm = null;
  }
}
