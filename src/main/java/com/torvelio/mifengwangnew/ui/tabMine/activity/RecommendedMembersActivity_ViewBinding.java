/*
 * Links RecommendedMembersActivity to its layout by storing the image view in
 * recommended_members_code and forwarding clicks on recommended_members_yqhy to OnClick. unbind
 * undoes both and may be called only once.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class RecommendedMembersActivity_ViewBinding implements Unbinder {
  private RecommendedMembersActivity target;

  private View viewrecommended_members_yqhy;

  @UiThread
  public RecommendedMembersActivity_ViewBinding(RecommendedMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedMembersActivity_ViewBinding(final RecommendedMembersActivity target, View source) {
    this.target = target;

    View view;
    // The view must be an ImageView; a different widget type under this id makes the lookup throw
    // rather than return null.
    target.recommended_members_code = Utils.findRequiredViewAsType(source, R.id.recommended_members_code, "field 'recommended_members_code'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.recommended_members_yqhy, "method 'OnClick'");
    viewrecommended_members_yqhy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind must detach it to stop the
        // view referencing the activity.
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedMembersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommended_members_code = null;

    viewrecommended_members_yqhy.setOnClickListener(null);
    viewrecommended_members_yqhy = null;
  }
}
