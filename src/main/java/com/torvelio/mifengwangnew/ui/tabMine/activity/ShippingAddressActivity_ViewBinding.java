/*
 * Ties ShippingAddressActivity to its layout. The bottom add-address container is stored as a
 * LinearLayout, and two separate add-address views both forward clicks to OnClick. unbind clears
 * the container field and both listeners, and throws if the binding is already cleared.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class ShippingAddressActivity_ViewBinding implements Unbinder {
  private ShippingAddressActivity target;

  private View viewshipping_address_add_address;
  private View viewshipping_address_bottom_add_address;

  @UiThread
  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    // The container is only looked up and typed as LinearLayout; it gets no listener, so showing
    // or hiding it is left to the activity.
    target.shipping_address_bottom_add_address_liner = Utils.findRequiredViewAsType(source, R.id.shipping_address_bottom_add_address_liner, "field 'shipping_address_bottom_add_address_liner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shipping_address_add_address, "method 'OnClick'");
    viewshipping_address_add_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This is a separate id from shipping_address_add_address, yet both reach the same OnClick,
    // which gets whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.shipping_address_bottom_add_address, "method 'OnClick'");
    viewshipping_address_bottom_add_address = view;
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
    ShippingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's container field is null, so any use of it after unbind gets null.
    target.shipping_address_bottom_add_address_liner = null;

    viewshipping_address_add_address.setOnClickListener(null);
    viewshipping_address_add_address = null;
    viewshipping_address_bottom_add_address.setOnClickListener(null);
    viewshipping_address_bottom_add_address = null;
  }
}
