/*
 * Binds the registration screen: six input and text views and the agreement check box become
 * activity fields. Four views, register_code_text, regsiter_register_text, regsiter_yhxy and
 * regsiter_go_login_liner, feed clicks into the activity's one OnClick, which receives the tapped
 * view. unbind frees the seven fields and the four listeners, and refuses a second call.
 */
package com.torvelio.mifengwangnew.ui.templateLogin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewregister_code_text;
  private View viewregsiter_register_text;
  private View viewregsiter_yhxy;
  private View viewregsiter_go_login_liner;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Takes the decor view as the root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.register_phone_edit = Utils.findRequiredViewAsType(source, R.id.register_phone_edit, "field 'register_phone_edit'", EditText.class);
    target.register_yqm_edit = Utils.findRequiredViewAsType(source, R.id.register_yqm_edit, "field 'register_yqm_edit'", EditText.class);
    target.register_code_edit = Utils.findRequiredViewAsType(source, R.id.register_code_edit, "field 'register_code_edit'", EditText.class);
    target.register_code_text = Utils.findRequiredViewAsType(source, R.id.register_code_text, "field 'register_code_text'", TextView.class);
    target.register_pwd_edit = Utils.findRequiredViewAsType(source, R.id.register_pwd_edit, "field 'register_pwd_edit'", EditText.class);
    target.register_qrpwd_edit = Utils.findRequiredViewAsType(source, R.id.register_qrpwd_edit, "field 'register_qrpwd_edit'", EditText.class);
    // Typed as CheckBox; a layout that declares another widget under this id makes the binding
    // throw when the screen starts.
    target.regsiter_agreement_cbx = Utils.findRequiredViewAsType(source, R.id.regsiter_agreement_cbx, "field 'regsiter_agreement_cbx'", CheckBox.class);
    // register_code_text is fetched again as a click source; it is the same view already stored in
    // the field.
    view = Utils.findRequiredView(source, R.id.register_code_text, "method 'OnClick'");
    viewregister_code_text = view;
    // All four debouncing listeners call the same handler, and the tapped view they pass is its
    // only way to know which one was hit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regsiter_register_text, "method 'OnClick'");
    viewregsiter_register_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regsiter_yhxy, "method 'OnClick'");
    viewregsiter_yhxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regsiter_go_login_liner, "method 'OnClick'");
    viewregsiter_go_login_liner = view;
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
    // The guard makes a second unbind throw IllegalStateException instead of calling
    // setOnClickListener on view fields that are already null.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.register_phone_edit = null;
    target.register_yqm_edit = null;
    target.register_code_edit = null;
    target.register_code_text = null;
    target.register_pwd_edit = null;
    target.register_qrpwd_edit = null;
    target.regsiter_agreement_cbx = null;

    // Removing the listeners drops each anonymous listener's reference to the activity.
    viewregister_code_text.setOnClickListener(null);
    viewregister_code_text = null;
    viewregsiter_register_text.setOnClickListener(null);
    viewregsiter_register_text = null;
    viewregsiter_yhxy.setOnClickListener(null);
    viewregsiter_yhxy = null;
    viewregsiter_go_login_liner.setOnClickListener(null);
    viewregsiter_go_login_liner = null;
  }
}
