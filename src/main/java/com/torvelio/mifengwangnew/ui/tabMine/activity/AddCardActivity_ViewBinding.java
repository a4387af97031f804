package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  private View viewaddcard_qrtj;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    target.addcard_yhkh_edit = Utils.findRequiredViewAsType(source, R.id.addcard_yhkh_edit, "field 'addcard_yhkh_edit'", EditText.class);
    target.addcard_khm_edit = Utils.findRequiredViewAsType(source, R.id.addcard_khm_edit, "field 'addcard_khm_edit'", EditText.class);
    target.addcard_khyh_edit = Utils.findRequiredViewAsType(source, R.id.addcard_khyh_edit, "field 'addcard_khyh_edit'", EditText.class);
    target.addcard_khzh_edit = Utils.findRequiredViewAsType(source, R.id.addcard_khzh_edit, "field 'addcard_khzh_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addcard_qrtj, "method 'OnClick'");
    viewaddcard_qrtj = view;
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
    AddCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addcard_yhkh_edit = null;
    target.addcard_khm_edit = null;
    target.addcard_khyh_edit = null;
    target.addcard_khzh_edit = null;

    viewaddcard_qrtj.setOnClickListener(null);
    viewaddcard_qrtj = null;
  }
}
