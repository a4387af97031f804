/*
 * Binds the business screen's views into the activity's fields and routes four clickable views to
 * its single OnClick handler. The constructor looks up each view in the given root, stores it on
 * the target, and keeps its own reference to each clickable view. unbind() must come after the
 * constructor and only once. It clears the target's fields and detaches the listeners.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.GridViewScroll;

public class AmBusinessmanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings are already cleared, which
   * unbind checks first.
   */
  private AmBusinessmanActivity target;

  /**
   * These references exist only so unbind can detach listeners, since title_bar_right_tv,
   * businessman_qsq and businessman_shsb_cxsq have no field on the activity.
   */
  private View viewtitle_bar_right_tv;
  private View viewbusinessman_qsq;
  private View viewbusinessman_shsb_cxsq;
  private View viewbusinessman_code;

  @UiThread
  public AmBusinessmanActivity_ViewBinding(AmBusinessmanActivity target) {
    // Looks in the whole window, so the activity's layout must already be set before this runs, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmBusinessmanActivity_ViewBinding(final AmBusinessmanActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent from the layout or
    // the view is not of the given class.
    target.businessman_null_liner = Utils.findRequiredViewAsType(source, R.id.businessman_null_liner, "field 'businessman_null_liner'", LinearLayout.class);
    target.businessman_shsb_liner = Utils.findRequiredViewAsType(source, R.id.businessman_shsb_liner, "field 'businessman_shsb_liner'", LinearLayout.class);
    target.businessman_data_liner = Utils.findRequiredViewAsType(source, R.id.businessman_data_liner, "field 'businessman_data_liner'", LinearLayout.class);
    target.businessman_grid = Utils.findRequiredViewAsType(source, R.id.businessman_grid, "field 'businessman_grid'", GridViewScroll.class);
    target.businessman_shz_liner = Utils.findRequiredViewAsType(source, R.id.businessman_shz_liner, "field 'businessman_shz_liner'", LinearLayout.class);
    target.businessman_code = Utils.findRequiredViewAsType(source, R.id.businessman_code, "field 'businessman_code'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'OnClick'");
    viewtitle_bar_right_tv = view;
    // All four clicks go to one OnClick, which has to tell the views apart by id; the debouncing
    // listener drops a repeat click arriving before the main thread has finished the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.businessman_qsq, "method 'OnClick'");
    viewbusinessman_qsq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.businessman_shsb_cxsq, "method 'OnClick'");
    viewbusinessman_shsb_cxsq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // businessman_code is bound twice, once as the ImageView field above and once here for clicks.
    view = Utils.findRequiredView(source, R.id.businessman_code, "method 'OnClick'");
    viewbusinessman_code = view;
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
    AmBusinessmanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the views are touched, so a second call fails at the check above instead of
    // working on cleared state.
    this.target = null;

    target.businessman_null_liner = null;
    target.businessman_shsb_liner = null;
    target.businessman_data_liner = null;
    target.businessman_grid = null;
    target.businessman_shz_liner = null;
    target.businessman_code = null;

    // Listeners reference the activity, so removing them keeps views that outlive it from holding
    // it.
    viewtitle_bar_right_tv.setOnClickListener(null);
    viewtitle_bar_right_tv = null;
    viewbusinessman_qsq.setOnClickListener(null);
    viewbusinessman_qsq = null;
    viewbusinessman_shsb_cxsq.setOnClickListener(null);
    viewbusinessman_shsb_cxsq = null;
    viewbusinessman_code.setOnClickListener(null);
    viewbusinessman_code = null;
  }
}
