/*
 * Binds UpdateLoginPassActivity to its layout. Three EditTexts, update_pass_ymm, update_pass_xmm
 * and update_pass_qrxmm, are stored in the activity, and clicks on update_pass_wjxmm and
 * update_pass_wc go to OnClick. Reading the typed text is left to the activity; this class only
 * finds the views, then clears them in unbind, which can run once.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class UpdateLoginPassActivity_ViewBinding implements Unbinder {
  private UpdateLoginPassActivity target;

  private View viewupdate_pass_wjxmm;
  private View viewupdate_pass_wc;

  @UiThread
  public UpdateLoginPassActivity_ViewBinding(UpdateLoginPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateLoginPassActivity_ViewBinding(final UpdateLoginPassActivity target, View source) {
    this.target = target;

    View view;
    // All three inputs must be EditText or a subclass. They are assigned in order, so a failure on
    // the second lookup leaves the first field already set.
    target.update_pass_ymm = Utils.findRequiredViewAsType(source, R.id.update_pass_ymm, "field 'update_pass_ymm'", EditText.class);
    target.update_pass_xmm = Utils.findRequiredViewAsType(source, R.id.update_pass_xmm, "field 'update_pass_xmm'", EditText.class);
    target.update_pass_qrxmm = Utils.findRequiredViewAsType(source, R.id.update_pass_qrxmm, "field 'update_pass_qrxmm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_pass_wjxmm, "method 'OnClick'");
    viewupdate_pass_wjxmm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Both clickable views share OnClick, which tells them apart by the view argument.
    view = Utils.findRequiredView(source, R.id.update_pass_wc, "method 'OnClick'");
    viewupdate_pass_wc = view;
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
    UpdateLoginPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The three inputs are nulled before the listeners are removed; nothing here clears their
    // text.
    target.update_pass_ymm = null;
    target.update_pass_xmm = null;
    target.update_pass_qrxmm = null;

    viewupdate_pass_wjxmm.setOnClickListener(null);
    viewupdate_pass_wjxmm = null;
    viewupdate_pass_wc.setOnClickListener(null);
    viewupdate_pass_wc = null;
  }
}
