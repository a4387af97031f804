/*
 * Attaches the login screen: the phone and password inputs go into the activity's fields. Three
 * clickable views, login_login_text, login_register_text and login_wjmm, all call the activity's
 * lower-case onClick with the tapped view. unbind clears the fields, detaches the three listeners
 * and refuses to run twice.
 */
package com.torvelio.mifengwangnew.ui.templateLogin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewlogin_login_text;
  private View viewlogin_register_text;
  private View viewlogin_wjmm;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Resolves views from the decor view, which holds the content set by setContentView; binding
    // any earlier would fail on the first required lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting the field name, if the id is missing or the view has
    // another type.
    target.login_phone_edit = Utils.findRequiredViewAsType(source, R.id.login_phone_edit, "field 'login_phone_edit'", EditText.class);
    target.login_pwd_edit = Utils.findRequiredViewAsType(source, R.id.login_pwd_edit, "field 'login_pwd_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_login_text, "method 'onClick'");
    viewlogin_login_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register_text, "method 'onClick'");
    viewlogin_register_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wjmm, "method 'onClick'");
    viewlogin_wjmm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field, so the fields can still be cleared after
    // the guard against a repeated unbind is armed.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_phone_edit = null;
    target.login_pwd_edit = null;

    viewlogin_login_text.setOnClickListener(null);
    viewlogin_login_text = null;
    viewlogin_register_text.setOnClickListener(null);
    viewlogin_register_text = null;
    viewlogin_wjmm.setOnClickListener(null);
    viewlogin_wjmm = null;
  }
}
