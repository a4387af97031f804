package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class ActiveFormActivity_ViewBinding implements Unbinder {
  private ActiveFormActivity target;

  private View viewactive_form_smbd;
  private View viewactive_form_commit;
  private View viewactive_form_ptbd;

  @UiThread
  public ActiveFormActivity_ViewBinding(ActiveFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveFormActivity_ViewBinding(final ActiveFormActivity target, View source) {
    this.target = target;

    View view;
    target.active_form_jyzh = Utils.findRequiredViewAsType(source, R.id.active_form_jyzh, "field 'active_form_jyzh'", EditText.class);
    target.active_form_jdsl = Utils.findRequiredViewAsType(source, R.id.active_form_jdsl, "field 'active_form_jdsl'", EditText.class);
    target.active_form_yjzc = Utils.findRequiredViewAsType(source, R.id.active_form_yjzc, "field 'active_form_yjzc'", TextView.class);
    target.active_form_integral = Utils.findRequiredViewAsType(source, R.id.active_form_integral, "field 'active_form_integral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.active_form_smbd, "method 'OnClick'");
    viewactive_form_smbd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_form_commit, "method 'OnClick'");
    viewactive_form_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_form_ptbd, "method 'OnClick'");
    viewactive_form_ptbd = view;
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
    ActiveFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.active_form_jyzh = null;
    target.active_form_jdsl = null;
    target.active_form_yjzc = null;
    target.active_form_integral = null;

    viewactive_form_smbd.setOnClickListener(null);
    viewactive_form_smbd = null;
    viewactive_form_commit.setOnClickListener(null);
    viewactive_form_commit = null;
    viewactive_form_ptbd.setOnClickListener(null);
    viewactive_form_ptbd = null;
  }
}
