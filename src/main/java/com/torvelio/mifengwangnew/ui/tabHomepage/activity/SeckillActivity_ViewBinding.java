/*
 * Wires SeckillActivity's ViewPager and RecyclerView fields from a view hierarchy and forwards
 * back-button clicks to the activity's OnClick through a debouncing listener. unbind clears the
 * two fields, removes that listener and drops the activity reference, and a second call throws
 * IllegalStateException.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class SeckillActivity_ViewBinding implements Unbinder {
  private SeckillActivity target;

  /**
   * Kept so unbind can detach the click listener it set, since the activity holds no field for
   * that view.
   */
  private View titleBarBackView;

  @UiThread
  public SeckillActivity_ViewBinding(SeckillActivity target) {
    // Without an explicit view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeckillActivity_ViewBinding(final SeckillActivity target, View source) {
    this.target = target;

    target.seckill_vp = Utils.findRequiredViewAsType(source, R.id.seckill_vp, "field 'seckill_vp'", ViewPager.class);
    target.seckill_rc = Utils.findRequiredViewAsType(source, R.id.seckill_rc, "field 'seckill_rc'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'OnClick'");
    titleBarBackView = view;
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
    SeckillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seckill_vp = null;
    target.seckill_rc = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
