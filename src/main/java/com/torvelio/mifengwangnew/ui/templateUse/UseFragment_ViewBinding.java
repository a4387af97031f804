/*
 * Links UseFragment's RecyclerView field to the view with that id in an inflated layout, and
 * clears the field again on unbind. unbind may run only once.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class UseFragment_ViewBinding implements Unbinder {
  private UseFragment target;

  @UiThread
  public UseFragment_ViewBinding(UseFragment target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing from source or is not a RecyclerView.
    target.frg_use_rv = Utils.findRequiredViewAsType(source, R.id.frg_use_rv, "field 'frg_use_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind hits the check above and throws.
    this.target = null;

    target.frg_use_rv = null;
  }
}
