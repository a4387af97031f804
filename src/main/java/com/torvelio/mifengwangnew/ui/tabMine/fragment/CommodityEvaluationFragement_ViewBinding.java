/*
 * Binds the views of CommodityEvaluationFragement from its inflated layout and releases them
 * again. The constructor looks up each view by id and stores it in the matching field, and unbind
 * clears those fields. Each binding can be unbound once.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.base.widgets.ListViewScroll;

public class CommodityEvaluationFragement_ViewBinding implements Unbinder {
  private CommodityEvaluationFragement target;

  /**
   * Each lookup requires the view to exist in source with the given type. The quoted field name
   * identifies the field in the error raised when it doesn't.
   */
  @UiThread
  public CommodityEvaluationFragement_ViewBinding(CommodityEvaluationFragement target,
      View source) {
    this.target = target;

    target.merchant_group = Utils.findRequiredViewAsType(source, R.id.merchant_group, "field 'merchant_group'", RadioGroup.class);
    target.merchant_qb = Utils.findRequiredViewAsType(source, R.id.merchant_qb, "field 'merchant_qb'", RadioButton.class);
    target.merchant_hp = Utils.findRequiredViewAsType(source, R.id.merchant_hp, "field 'merchant_hp'", RadioButton.class);
    target.merchant_zp = Utils.findRequiredViewAsType(source, R.id.merchant_zp, "field 'merchant_zp'", RadioButton.class);
    target.merchant_cp = Utils.findRequiredViewAsType(source, R.id.merchant_cp, "field 'merchant_cp'", RadioButton.class);
    target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", ListViewScroll.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityEvaluationFragement target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views while the fragment object
    // itself lives on.
    target.merchant_group = null;
    target.merchant_qb = null;
    target.merchant_hp = null;
    target.merchant_zp = null;
    target.merchant_cp = null;
    target.mlistview = null;
    target.mSmartRefreshLayout = null;
  }
}
