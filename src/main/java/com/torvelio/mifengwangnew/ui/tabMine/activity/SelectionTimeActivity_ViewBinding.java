/*
 * Connects SelectionTimeActivity to its layout. Four TextViews for the start and end rows are
 * stored in the activity. Four views (the start row, the end row, a delete view and the title
 * bar's right text) all send clicks to the one OnClick. unbind nulls the four fields, then
 * detaches and forgets the four clicked views; a second call throws.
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

public class SelectionTimeActivity_ViewBinding implements Unbinder {
  private SelectionTimeActivity target;

  private View viewselection_time_start_liner;
  private View viewselection_time_end_liner;
  private View viewselection_time_delete;
  /**
   * Held here only so unbind can detach the listener; the activity gets no field for this view.
   */
  private View viewtitle_bar_right_tv;

  @UiThread
  public SelectionTimeActivity_ViewBinding(SelectionTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionTimeActivity_ViewBinding(final SelectionTimeActivity target, View source) {
    this.target = target;

    View view;
    // selection_time_start_line and selection_time_end_line are bound as TextView, so the layout
    // must use TextView or a subclass for them as well.
    target.selection_time_start_line = Utils.findRequiredViewAsType(source, R.id.selection_time_start_line, "field 'selection_time_start_line'", TextView.class);
    target.selection_time_start_text = Utils.findRequiredViewAsType(source, R.id.selection_time_start_text, "field 'selection_time_start_text'", TextView.class);
    target.selection_time_end_line = Utils.findRequiredViewAsType(source, R.id.selection_time_end_line, "field 'selection_time_end_line'", TextView.class);
    target.selection_time_end_text = Utils.findRequiredViewAsType(source, R.id.selection_time_end_text, "field 'selection_time_end_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selection_time_start_liner, "method 'OnClick'");
    viewselection_time_start_liner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selection_time_end_liner, "method 'OnClick'");
    viewselection_time_end_liner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selection_time_delete, "method 'OnClick'");
    viewselection_time_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // title_bar_right_tv is searched under the same source, so with the one-argument constructor
    // it can sit anywhere in the window's view tree.
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'OnClick'");
    viewtitle_bar_right_tv = view;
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
    SelectionTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on this binding refuses a second unbind, while the local target still lets the
    // four fields below be cleared.
    this.target = null;

    target.selection_time_start_line = null;
    target.selection_time_start_text = null;
    target.selection_time_end_line = null;
    target.selection_time_end_text = null;

    // Listeners are removed from every clicked view so none still references the activity through
    // the captured target.
    viewselection_time_start_liner.setOnClickListener(null);
    viewselection_time_start_liner = null;
    viewselection_time_end_liner.setOnClickListener(null);
    viewselection_time_end_liner = null;
    viewselection_time_delete.setOnClickListener(null);
    viewselection_time_delete = null;
    viewtitle_bar_right_tv.setOnClickListener(null);
    viewtitle_bar_right_tv = null;
  }
}
