/*
 * Connects the address form's views to AddAdressActivity's fields and routes its two clickable
 * views to the activity's single OnClick, which switches on the view id. The constructor looks up
 * and casts each view. unbind reverses this work by clearing those fields and detaching the
 * listeners. It must follow the constructor and may run only once.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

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

public class AddAdressActivity_ViewBinding implements Unbinder {
  private AddAdressActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view2131689664;

  private View view2131689660;

  @UiThread
  public AddAdressActivity_ViewBinding(AddAdressActivity target) {
    // Binding against the window's decor view searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAdressActivity_ViewBinding(final AddAdressActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once if the layout lacks the id or the view has another type, and
    // the field's name is given in the message.
    target.add_adress_shr = Utils.findRequiredViewAsType(source, R.id.add_adress_shr, "field 'add_adress_shr'", EditText.class);
    target.add_adress_lxdh = Utils.findRequiredViewAsType(source, R.id.add_adress_lxdh, "field 'add_adress_lxdh'", EditText.class);
    target.add_adress = Utils.findRequiredViewAsType(source, R.id.add_adress, "field 'add_adress'", TextView.class);
    target.add_adress_xxdz = Utils.findRequiredViewAsType(source, R.id.add_adress_xxdz, "field 'add_adress_xxdz'", EditText.class);
    target.add_adress_mrdz = Utils.findRequiredViewAsType(source, R.id.add_adress_mrdz, "field 'add_adress_mrdz'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.add_adress_bc, "field 'add_adress_bc' and method 'OnClick'");
    target.add_adress_bc = Utils.castView(view, R.id.add_adress_bc, "field 'add_adress_bc'", TextView.class);
    view2131689664 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_adress_liner, "method 'OnClick'");
    view2131689660 = view;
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
    AddAdressActivity target = this.target;
    // A second call throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_adress_shr = null;
    target.add_adress_lxdh = null;
    target.add_adress = null;
    target.add_adress_xxdz = null;
    target.add_adress_mrdz = null;
    target.add_adress_bc = null;

    // Detaching the listeners drops their references to the activity.
    view2131689664.setOnClickListener(null);
    view2131689664 = null;
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
  }
}
