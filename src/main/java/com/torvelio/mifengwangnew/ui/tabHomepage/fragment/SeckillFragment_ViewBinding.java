/*
 * Looks up the four countdown-header views of SeckillFragment under the given source view and
 * stores them in its fields. A missing id or a view of the wrong type fails with the quoted field
 * description. unbind nulls the fields again and may run only once.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.widget.CountDownTimerView;

public class SeckillFragment_ViewBinding implements Unbinder {
  private SeckillFragment target;

  @UiThread
  public SeckillFragment_ViewBinding(SeckillFragment target, View source) {
    this.target = target;

    target.seckill_time_liner = Utils.findRequiredViewAsType(source, R.id.seckill_time_liner, "field 'seckill_time_liner'", LinearLayout.class);
    target.timerView = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timerView'", CountDownTimerView.class);
    target.seckill_time_text1 = Utils.findRequiredViewAsType(source, R.id.seckill_time_text1, "field 'seckill_time_text1'", TextView.class);
    target.seckill_time_text2 = Utils.findRequiredViewAsType(source, R.id.seckill_time_text2, "field 'seckill_time_text2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seckill_time_liner = null;
    // Once this is null, SeckillFragment.onDestroy skips cancelling the timer, which is why it
    // checks for null.
    target.timerView = null;
    target.seckill_time_text1 = null;
    target.seckill_time_text2 = null;
  }
}
