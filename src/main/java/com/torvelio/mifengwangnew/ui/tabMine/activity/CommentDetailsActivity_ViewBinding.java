/*
 * Connects CommentDetailsActivity's @BindView fields and its @OnClick method to views in the
 * layout, and undoes the links in unbind. The one-argument constructor uses the window's decor
 * view as the root. The two-argument constructor looks up each id and fails if a view is missing
 * or has the wrong type. Clicks on comment_details_pl_liner go through a debouncing listener to
 * target.OnClick. unbind nulls every field and removes the listener, and a second call throws.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.ListViewScroll;
import com.yang.base.widgets.RoundImageView;

public class CommentDetailsActivity_ViewBinding implements Unbinder {
  private CommentDetailsActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View plLinerView;

  @UiThread
  public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailsActivity_ViewBinding(final CommentDetailsActivity target, View source) {
    this.target = target;

    target.comment_details_head = Utils.findRequiredViewAsType(source, R.id.comment_details_head, "field 'comment_details_head'", RoundImageView.class);
    target.comment_details_name = Utils.findRequiredViewAsType(source, R.id.comment_details_name, "field 'comment_details_name'", TextView.class);
    target.comment_details_time = Utils.findRequiredViewAsType(source, R.id.comment_details_time, "field 'comment_details_time'", TextView.class);
    target.comment_details_content = Utils.findRequiredViewAsType(source, R.id.comment_details_content, "field 'comment_details_content'", TextView.class);
    target.comment_details_pl = Utils.findRequiredViewAsType(source, R.id.comment_details_pl, "field 'comment_details_pl'", TextView.class);
    target.comment_details_dz = Utils.findRequiredViewAsType(source, R.id.comment_details_dz, "field 'comment_details_dz'", TextView.class);
    target.comment_details_grid = Utils.findRequiredViewAsType(source, R.id.comment_details_grid, "field 'comment_details_grid'", GridViewScroll.class);
    target.comment_details_list = Utils.findRequiredViewAsType(source, R.id.comment_details_list, "field 'comment_details_list'", ListViewScroll.class);
    View view;
    // The root must contain comment_details_pl_liner, otherwise binding fails here.
    view = Utils.findRequiredView(source, R.id.comment_details_pl_liner, "method 'OnClick'");
    plLinerView = view;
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
    CommentDetailsActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment_details_head = null;
    target.comment_details_name = null;
    target.comment_details_time = null;
    target.comment_details_content = null;
    target.comment_details_pl = null;
    target.comment_details_dz = null;
    target.comment_details_grid = null;
    target.comment_details_list = null;

    // Removes the listener so the view no longer refers back to the activity after unbinding.
    plLinerView.setOnClickListener(null);
    plLinerView = null;
  }
}
