/*
 * Binds ActiveFormCommonActivity's fields to views of the shared report layout and sends clicks on
 * the submit and scan buttons to its OnClick through debouncing listeners. All five fields and
 * both buttons are required, so the layout must contain every one of them. unbind clears the
 * fields and the button listeners and may be called only once.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class ActiveFormCommonActivity_ViewBinding implements Unbinder {
  private ActiveFormCommonActivity target;

  private View view2131689656;

  private View view2131689650;

  @UiThread
  public ActiveFormCommonActivity_ViewBinding(ActiveFormCommonActivity target) {
    // Without an explicit root view, lookups search the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveFormCommonActivity_ViewBinding(final ActiveFormCommonActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or has another type, and the message
    // names the field.
    target.active_form_jyzh = Utils.findRequiredViewAsType(source, R.id.active_form_jyzh, "field 'active_form_jyzh'", EditText.class);
    target.active_form_jdsl = Utils.findRequiredViewAsType(source, R.id.active_form_jdsl, "field 'active_form_jdsl'", EditText.class);
    target.active_form_yjzc_liner = Utils.findRequiredViewAsType(source, R.id.active_form_yjzc_liner, "field 'active_form_yjzc_liner'", LinearLayout.class);
    target.active_form_integral = Utils.findRequiredViewAsType(source, R.id.active_form_integral, "field 'active_form_integral'", TextView.class);
    // The common-report button is bound only as a field so the activity can hide it; it gets no
    // click listener here.
    target.active_form_ptbd = Utils.findRequiredViewAsType(source, R.id.active_form_ptbd, "field 'active_form_ptbd'", TextView.class);
    // Both buttons are kept in fields so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.active_form_commit, "method 'OnClick'");
    view2131689656 = view;
    // The debouncing listener ignores rapid repeat clicks, which keeps a double tap from
    // submitting the report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_form_smbd, "method 'OnClick'");
    view2131689650 = view;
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
    ActiveFormCommonActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.active_form_jyzh = null;
    target.active_form_jdsl = null;
    target.active_form_yjzc_liner = null;
    target.active_form_integral = null;
    target.active_form_ptbd = null;

    // Button listeners are removed before the references are dropped, so the views no longer call
    // into the released activity.
    view2131689656.setOnClickListener(null);
    view2131689656 = null;
    view2131689650.setOnClickListener(null);
    view2131689650 = null;
  }
}
