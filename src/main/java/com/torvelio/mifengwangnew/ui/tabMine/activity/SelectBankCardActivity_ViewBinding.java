/*
 * Connects SelectBankCardActivity's list field, empty-state field and add button to the views
 * under the given root view, and undoes this in unbind. The one-argument constructor uses the
 * window's decor view as the root, so the activity's layout must already be set when it runs.
 * Add-button clicks pass through a debouncing listener to target.OnClick. unbind nulls the fields,
 * removes the listener and throws if it is called a second time.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class SelectBankCardActivity_ViewBinding implements Unbinder {
  private SelectBankCardActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View qtjView;

  @UiThread
  public SelectBankCardActivity_ViewBinding(SelectBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBankCardActivity_ViewBinding(final SelectBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.select_bank_card_list = Utils.findRequiredViewAsType(source, R.id.select_bank_card_list, "field 'select_bank_card_list'", ListView.class);
    target.select_bank_card_zt = Utils.findRequiredViewAsType(source, R.id.select_bank_card_zt, "field 'select_bank_card_zt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_bank_card_qtj, "method 'OnClick'");
    qtjView = view;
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
    SelectBankCardActivity target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_bank_card_list = null;
    target.select_bank_card_zt = null;

    qtjView.setOnClickListener(null);
    qtjView = null;
  }
}
