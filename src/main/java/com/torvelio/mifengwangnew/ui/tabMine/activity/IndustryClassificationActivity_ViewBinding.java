/*
 * Butter Knife binding that finds the category ListView from the activity's decor view and stores
 * it in the activity's field. unbind clears that field once, and a second call throws.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class IndustryClassificationActivity_ViewBinding implements Unbinder {
  private IndustryClassificationActivity target;

  @UiThread
  public IndustryClassificationActivity_ViewBinding(IndustryClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryClassificationActivity_ViewBinding(IndustryClassificationActivity target,
      View source) {
    this.target = target;

    // A missing view with this id, or one of another type, fails here through the required lookup.
    target.classification_list = Utils.findRequiredViewAsType(source, R.id.classification_list, "field 'classification_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classification_list = null;
  }
}
