/*
 * Binds ModuleFragment's frg_module_rv from the source view. unbind clears both that field and the
 * stored target, so a second unbind throws.
 */
package com.torvelio.mifengwangnew.ui.templateModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class ModuleFragment_ViewBinding implements Unbinder {
  private ModuleFragment target;

  @UiThread
  public ModuleFragment_ViewBinding(ModuleFragment target, View source) {
    this.target = target;

    // Fails when the source has no view with this id or the view is not a RecyclerView, naming the
    // field in the message.
    target.frg_module_rv = Utils.findRequiredViewAsType(source, R.id.frg_module_rv, "field 'frg_module_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frg_module_rv = null;
  }
}
