/*
 * Hooks SecuritySettingActivity to its layout. security_text is filled as a TextView, and clicks
 * on security_xgdlmm and security_szzfmm both reach the same OnClick, which must branch on the
 * view passed in. unbind clears the field and both listeners, and throws if the binding was
 * already cleared.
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

public class SecuritySettingActivity_ViewBinding implements Unbinder {
  private SecuritySettingActivity target;

  private View viewsecurity_xgdlmm;
  private View viewsecurity_szzfmm;

  @UiThread
  public SecuritySettingActivity_ViewBinding(SecuritySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecuritySettingActivity_ViewBinding(final SecuritySettingActivity target, View source) {
    this.target = target;

    View view;
    target.security_text = Utils.findRequiredViewAsType(source, R.id.security_text, "field 'security_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.security_xgdlmm, "method 'OnClick'");
    viewsecurity_xgdlmm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The local view variable is reused for each lookup; the per-view field is what lets unbind
    // reach this view later.
    view = Utils.findRequiredView(source, R.id.security_szzfmm, "method 'OnClick'");
    viewsecurity_szzfmm = view;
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
    SecuritySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.security_text = null;

    // Detaching each listener drops the reference to the activity that the listener captured.
    viewsecurity_xgdlmm.setOnClickListener(null);
    viewsecurity_xgdlmm = null;
    viewsecurity_szzfmm.setOnClickListener(null);
    viewsecurity_szzfmm = null;
  }
}
