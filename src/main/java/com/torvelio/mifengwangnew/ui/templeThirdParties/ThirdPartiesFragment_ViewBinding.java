/*
 * Connects ThirdPartiesFragment's two view fields to views in its layout and clears them again on
 * unbind. The constructor looks up each view by id and type. unbind nulls both fields and may run
 * only once per binding.
 */
package com.torvelio.mifengwangnew.ui.templeThirdParties;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class ThirdPartiesFragment_ViewBinding implements Unbinder {
  private ThirdPartiesFragment target;

  @UiThread
  public ThirdPartiesFragment_ViewBinding(ThirdPartiesFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails with a message naming the field if the id is missing or
    // the view has another type.
    target.frg_third_parties_search = Utils.findRequiredViewAsType(source, R.id.frg_third_parties_search, "field 'frg_third_parties_search'", EditText.class);
    target.frg_third_parties_rv = Utils.findRequiredViewAsType(source, R.id.frg_third_parties_rv, "field 'frg_third_parties_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdPartiesFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frg_third_parties_search = null;
    target.frg_third_parties_rv = null;
  }
}
