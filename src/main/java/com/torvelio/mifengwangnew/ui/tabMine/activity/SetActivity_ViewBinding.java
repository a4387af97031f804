/*
 * Binds SetActivity's four clickable rows, set_shdz, set_aqsz, set_yhk and set_tcdl, to the
 * activity's single OnClick and stores no widget fields in the activity. unbind only detaches and
 * forgets those four views, and must be called once after construction.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View viewset_shdz;
  private View viewset_aqsz;
  private View viewset_yhk;
  private View viewset_tcdl;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // With this constructor the lookups search the whole window, so the activity's content view
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming OnClick if the id is missing, so a layout without any
    // of these four rows fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.set_shdz, "method 'OnClick'");
    viewset_shdz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_aqsz, "method 'OnClick'");
    viewset_aqsz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_yhk, "method 'OnClick'");
    viewset_yhk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_tcdl, "method 'OnClick'");
    viewset_tcdl = view;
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
    SetActivity target = this.target;
    // There are no target fields to clear in this class, so the local target is read only for this
    // null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewset_shdz.setOnClickListener(null);
    viewset_shdz = null;
    viewset_aqsz.setOnClickListener(null);
    viewset_aqsz = null;
    viewset_yhk.setOnClickListener(null);
    viewset_yhk = null;
    viewset_tcdl.setOnClickListener(null);
    viewset_tcdl = null;
  }
}
