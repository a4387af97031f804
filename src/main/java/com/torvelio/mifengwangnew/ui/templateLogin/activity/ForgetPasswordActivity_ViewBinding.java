/*
 * Binds the forgot-password screen: five views are looked up into the activity's fields. Two of
 * them, the code text and the commit button, send clicks to the activity's single OnClick method,
 * which receives the clicked view. unbind clears the fields and detaches both listeners, and a
 * second call throws.
 */
package com.torvelio.mifengwangnew.ui.templateLogin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View viewforget_pwd_code_text;
  private View viewforget_pwd_commit;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity has set
    // its content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.forget_pwd_phone_edit = Utils.findRequiredViewAsType(source, R.id.forget_pwd_phone_edit, "field 'forget_pwd_phone_edit'", EditText.class);
    target.forget_pwd_code_edit = Utils.findRequiredViewAsType(source, R.id.forget_pwd_code_edit, "field 'forget_pwd_code_edit'", EditText.class);
    target.forget_pwd_code_text = Utils.findRequiredViewAsType(source, R.id.forget_pwd_code_text, "field 'forget_pwd_code_text'", TextView.class);
    target.forget_pwd_pwd_edit = Utils.findRequiredViewAsType(source, R.id.forget_pwd_pwd_edit, "field 'forget_pwd_pwd_edit'", EditText.class);
    target.forget_pwd_qrpwd_edit = Utils.findRequiredViewAsType(source, R.id.forget_pwd_qrpwd_edit, "field 'forget_pwd_qrpwd_edit'", EditText.class);
    // forget_pwd_code_text is looked up a second time because it is both a bound field and a click
    // source; both lookups yield the same view object.
    view = Utils.findRequiredView(source, R.id.forget_pwd_code_text, "method 'OnClick'");
    viewforget_pwd_code_text = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending on
    // the main thread, which limits double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_commit, "method 'OnClick'");
    viewforget_pwd_commit = view;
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
    ForgetPasswordActivity target = this.target;
    // Nulling target right after the check means a later call fails at the check instead of
    // touching already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forget_pwd_phone_edit = null;
    target.forget_pwd_code_edit = null;
    target.forget_pwd_code_text = null;
    target.forget_pwd_pwd_edit = null;
    target.forget_pwd_qrpwd_edit = null;

    viewforget_pwd_code_text.setOnClickListener(null);
    viewforget_pwd_code_text = null;
    viewforget_pwd_commit.setOnClickListener(null);
    viewforget_pwd_commit = null;
  }
}
