/*
 * Binds ReleaseDynamicActivity to its layout. A GridViewScroll and the content EditText go into
 * the activity's fields, and the commit view's clicks go to OnClick. unbind nulls both fields and
 * detaches the listener; a second call throws.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.GridViewScroll;

public class ReleaseDynamicActivity_ViewBinding implements Unbinder {
  private ReleaseDynamicActivity target;

  private View viewrelease_dynamic_commit;

  @UiThread
  public ReleaseDynamicActivity_ViewBinding(ReleaseDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseDynamicActivity_ViewBinding(final ReleaseDynamicActivity target, View source) {
    this.target = target;

    View view;
    // The layout must declare a GridViewScroll, or a subclass of it, under this id; a plain
    // GridView there fails the type check and throws.
    target.release_dynamic_grid = Utils.findRequiredViewAsType(source, R.id.release_dynamic_grid, "field 'release_dynamic_grid'", GridViewScroll.class);
    target.release_dynamic_content_edit = Utils.findRequiredViewAsType(source, R.id.release_dynamic_content_edit, "field 'release_dynamic_content_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.release_dynamic_commit, "method 'OnClick'");
    viewrelease_dynamic_commit = view;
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
    ReleaseDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these two lines the activity's references are null, so any later read of
    // release_dynamic_grid or release_dynamic_content_edit by the activity gets null.
    target.release_dynamic_grid = null;
    target.release_dynamic_content_edit = null;

    viewrelease_dynamic_commit.setOnClickListener(null);
    viewrelease_dynamic_commit = null;
  }
}
