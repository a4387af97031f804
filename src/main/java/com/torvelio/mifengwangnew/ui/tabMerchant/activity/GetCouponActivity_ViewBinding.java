/*
 * Wires GetCouponActivity to ButterKnife. It fills the activity's two inputs and its points label,
 * and it routes taps on the claim button to OnClick. unbind clears these fields and detaches the
 * listener again.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class GetCouponActivity_ViewBinding implements Unbinder {
  private GetCouponActivity target;

  /**
   * Kept so unbind can remove the click listener from the claim button.
   */
  private View view2131689805;

  @UiThread
  public GetCouponActivity_ViewBinding(GetCouponActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCouponActivity_ViewBinding(final GetCouponActivity target, View source) {
    this.target = target;

    View view;
    target.etGetCouponCoupon = Utils.findRequiredViewAsType(source, R.id.et_get_coupon_coupon, "field 'etGetCouponCoupon'", EditText.class);
    target.etGetCouponRemark = Utils.findRequiredViewAsType(source, R.id.et_get_coupon_remark, "field 'etGetCouponRemark'", EditText.class);
    target.tvGetCouponGetIntegral = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon_get_integral, "field 'tvGetCouponGetIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_coupon_ljsq, "method 'OnClick'");
    view2131689805 = view;
    // DebouncingOnClickListener drops a tap that comes too soon after a previous one.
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
    GetCouponActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGetCouponCoupon = null;
    target.etGetCouponRemark = null;
    target.tvGetCouponGetIntegral = null;

    view2131689805.setOnClickListener(null);
    view2131689805 = null;
  }
}
