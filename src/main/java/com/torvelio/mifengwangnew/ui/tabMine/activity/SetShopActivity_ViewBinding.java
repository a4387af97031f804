/*
 * Binds SetShopActivity's views and click handling with ButterKnife. The constructor looks up each
 * required view in the source hierarchy, stores it in the activity's fields, and routes clicks
 * from four views to target.OnClick. Those four clickable views are also kept here so that unbind
 * can detach their listeners. Construction must come first, and unbind may run only once, because
 * a second call throws.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.GridViewScroll;

public class SetShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private SetShopActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other three View fields below
   * serve the same purpose.
   */
  private View setShopDpheadView;

  private View setShopKssjLinerView;

  private View setShopJssjLinerView;

  private View setShopCommitView;

  @UiThread
  public SetShopActivity_ViewBinding(SetShopActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetShopActivity_ViewBinding(final SetShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing any of these
    // views fails at bind time instead of leaving a null field. This view is both a field and a
    // click target, which is why its description string names both, and that string appears in the
    // error.
    view = Utils.findRequiredView(source, R.id.set_shop_dphead, "field 'set_shop_dphead' and method 'OnClick'");
    target.set_shop_dphead = Utils.castView(view, R.id.set_shop_dphead, "field 'set_shop_dphead'", ImageView.class);
    setShopDpheadView = view;
    // DebouncingOnClickListener suppresses taps that arrive before the previous click has
    // finished, so a quick double tap normally reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.set_shop_grid = Utils.findRequiredViewAsType(source, R.id.set_shop_grid, "field 'set_shop_grid'", GridViewScroll.class);
    target.set_shop_dpname = Utils.findRequiredViewAsType(source, R.id.set_shop_dpname, "field 'set_shop_dpname'", TextView.class);
    target.set_shop_dpaddress = Utils.findRequiredViewAsType(source, R.id.set_shop_dpaddress, "field 'set_shop_dpaddress'", TextView.class);
    target.set_shop_dpphone = Utils.findRequiredViewAsType(source, R.id.set_shop_dpphone, "field 'set_shop_dpphone'", TextView.class);
    target.set_shop_dpjj = Utils.findRequiredViewAsType(source, R.id.set_shop_dpjj, "field 'set_shop_dpjj'", EditText.class);
    target.set_shop_dpsm = Utils.findRequiredViewAsType(source, R.id.set_shop_dpsm, "field 'set_shop_dpsm'", EditText.class);
    target.set_shop_zsjd = Utils.findRequiredViewAsType(source, R.id.set_shop_zsjd, "field 'set_shop_zsjd'", EditText.class);
    target.set_shop_kssj_text = Utils.findRequiredViewAsType(source, R.id.set_shop_kssj_text, "field 'set_shop_kssj_text'", TextView.class);
    target.set_shop_jssj_text = Utils.findRequiredViewAsType(source, R.id.set_shop_jssj_text, "field 'set_shop_jssj_text'", TextView.class);
    // These two rows and the commit view are click targets only, with no activity field. All four
    // listeners call the same OnClick, which must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.set_shop_kssj_liner, "method 'OnClick'");
    setShopKssjLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_shop_jssj_liner, "method 'OnClick'");
    setShopJssjLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_shop_commit, "method 'OnClick'");
    setShopCommitView = view;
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
    SetShopActivity target = this.target;
    // Guards against a second unbind: target is nulled just below, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_shop_dphead = null;
    target.set_shop_grid = null;
    target.set_shop_dpname = null;
    target.set_shop_dpaddress = null;
    target.set_shop_dpphone = null;
    target.set_shop_dpjj = null;
    target.set_shop_dpsm = null;
    target.set_shop_zsjd = null;
    target.set_shop_kssj_text = null;
    target.set_shop_jssj_text = null;

    // Each listener holds the activity through target, so removing the listeners stops these views
    // from referencing it after unbind.
    setShopDpheadView.setOnClickListener(null);
    setShopDpheadView = null;
    setShopKssjLinerView.setOnClickListener(null);
    setShopKssjLinerView = null;
    setShopJssjLinerView.setOnClickListener(null);
    setShopJssjLinerView = null;
    setShopCommitView.setOnClickListener(null);
    setShopCommitView = null;
  }
}
