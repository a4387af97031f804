/*
 * Puts the label TextView into act_eventbus_tv and routes taps on the post button to the
 * activity's OnClick. unbind undoes both and refuses a second call.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class EventBusActivity_ViewBinding implements Unbinder {
  private EventBusActivity target;

  private View viewact_eventbus_post;

  @UiThread
  public EventBusActivity_ViewBinding(EventBusActivity target) {
    // Roots the lookups at the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventBusActivity_ViewBinding(final EventBusActivity target, View source) {
    this.target = target;

    View view;
    target.act_eventbus_tv = Utils.findRequiredViewAsType(source, R.id.act_eventbus_tv, "field 'act_eventbus_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_eventbus_post, "method 'OnClick'");
    viewact_eventbus_post = view;
    // The debouncing listener filters rapid repeat taps, so a very quick double tap may post one
    // event instead of two.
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
    EventBusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_eventbus_tv = null;

    // Detaching the listener drops its reference to the activity.
    viewact_eventbus_post.setOnClickListener(null);
    viewact_eventbus_post = null;
  }
}
