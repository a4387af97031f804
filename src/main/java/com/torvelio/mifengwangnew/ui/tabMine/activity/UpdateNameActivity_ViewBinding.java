/*
 * Binds UpdateNameActivity's update_name input and routes clicks on set_name to the activity's
 * onViewClicked. unbind nulls the field and detaches the listener, and throws if called a second
 * time.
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

public class UpdateNameActivity_ViewBinding implements Unbinder {
  private UpdateNameActivity target;

  private View viewset_name;

  @UiThread
  public UpdateNameActivity_ViewBinding(UpdateNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateNameActivity_ViewBinding(final UpdateNameActivity target, View source) {
    this.target = target;

    View view;
    target.update_name = Utils.findRequiredViewAsType(source, R.id.update_name, "field 'update_name'", EditText.class);
    // The lookup's description names onViewClicked, so the error for a missing set_name points at
    // that method.
    view = Utils.findRequiredView(source, R.id.set_name, "method 'onViewClicked'");
    viewset_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other bindings, this handler takes no argument, so the clicked view is
        // dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.update_name = null;

    viewset_name.setOnClickListener(null);
    viewset_name = null;
  }
}
