/*
 * Binds the business application form's views into the activity's fields and sends seven clickable
 * views to its single OnClick method. The constructor first fills nine fields of the activity with
 * the inputs, the two picture views, the location text and the two delete buttons. It then looks
 * each clickable view up again and sets a debouncing listener on it, keeping its own reference to
 * it. unbind() undoes both steps once: it nulls the activity's fields, then removes each listener.
 * A second call throws.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class ApplicationBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null state to refuse a second call.
   */
  private ApplicationBusinessActivity target;

  /**
   * Seven views kept here purely so unbind can clear their listeners; four of them, the two
   * pictures and the two delete buttons, are also activity fields, while the three row and commit
   * views are not.
   */
  private View viewapplication_business_hyfl_liner;
  private View viewapplication_business_sfz_zm;
  private View viewdel_idCardImg_1;
  private View viewapplication_business_yyzz_zm;
  private View viewdel_idCardImg_2;
  private View viewapplication_business_selectLocation_liner;
  private View viewapplication_business_commit;

  @UiThread
  public ApplicationBusinessActivity_ViewBinding(ApplicationBusinessActivity target) {
    // Uses the window's decor view as the search root, so the form's layout has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationBusinessActivity_ViewBinding(final ApplicationBusinessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view whose class differs from the one given, throws at once and names the
    // quoted field, so the layout and the activity's field types must stay in step.
    target.application_business_sjname_edit = Utils.findRequiredViewAsType(source, R.id.application_business_sjname_edit, "field 'application_business_sjname_edit'", EditText.class);
    target.application_business_sjphone_edit = Utils.findRequiredViewAsType(source, R.id.application_business_sjphone_edit, "field 'application_business_sjphone_edit'", EditText.class);
    target.application_business_hyfl = Utils.findRequiredViewAsType(source, R.id.application_business_hyfl, "field 'application_business_hyfl'", TextView.class);
    target.application_business_yyzz_edit = Utils.findRequiredViewAsType(source, R.id.application_business_yyzz_edit, "field 'application_business_yyzz_edit'", EditText.class);
    target.application_business_sfz_zm = Utils.findRequiredViewAsType(source, R.id.application_business_sfz_zm, "field 'application_business_sfz_zm'", ImageView.class);
    target.application_business_yyzz_zm = Utils.findRequiredViewAsType(source, R.id.application_business_yyzz_zm, "field 'application_business_yyzz_zm'", ImageView.class);
    target.application_business_selectLocation_text = Utils.findRequiredViewAsType(source, R.id.application_business_selectLocation_text, "field 'application_business_selectLocation_text'", TextView.class);
    // The quoted names follow the activity's fields, mDelIdCardImg1 and mDelIdCardImg2, not the
    // layout ids del_idCardImg_1 and del_idCardImg_2.
    target.mDelIdCardImg1 = Utils.findRequiredViewAsType(source, R.id.del_idCardImg_1, "field 'mDelIdCardImg1'", ImageButton.class);
    target.mDelIdCardImg2 = Utils.findRequiredViewAsType(source, R.id.del_idCardImg_2, "field 'mDelIdCardImg2'", ImageButton.class);
    // The click goes on the surrounding hyfl_liner row, while the text view inside it is bound
    // above only as a field.
    view = Utils.findRequiredView(source, R.id.application_business_hyfl_liner, "method 'OnClick'");
    viewapplication_business_hyfl_liner = view;
    // Every listener here calls the same OnClick, so that method must branch on the clicked view's
    // id; repeat taps before the main thread runs again are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The picture views double as click targets, so the same view ends up in the activity field
    // and in this class's own reference.
    view = Utils.findRequiredView(source, R.id.application_business_sfz_zm, "method 'OnClick'");
    viewapplication_business_sfz_zm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The delete buttons are clickable as well as bound as fields, so the activity can show or
    // hide them through the field while clicks still reach OnClick.
    view = Utils.findRequiredView(source, R.id.del_idCardImg_1, "method 'OnClick'");
    viewdel_idCardImg_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.application_business_yyzz_zm, "method 'OnClick'");
    viewapplication_business_yyzz_zm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_idCardImg_2, "method 'OnClick'");
    viewdel_idCardImg_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.application_business_selectLocation_liner, "method 'OnClick'");
    viewapplication_business_selectLocation_liner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The commit button, like the others, reaches only the shared OnClick, so any check of the
    // form's fields happens there.
    view = Utils.findRequiredView(source, R.id.application_business_commit, "method 'OnClick'");
    viewapplication_business_commit = view;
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
    ApplicationBusinessActivity target = this.target;
    // The message names the case: unbind was already called for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from reaching views whose layout may be gone; any use
    // of them after unbind throws a NullPointerException.
    target.application_business_sjname_edit = null;
    target.application_business_sjphone_edit = null;
    target.application_business_hyfl = null;
    target.application_business_yyzz_edit = null;
    target.application_business_sfz_zm = null;
    target.application_business_yyzz_zm = null;
    target.application_business_selectLocation_text = null;
    target.mDelIdCardImg1 = null;
    target.mDelIdCardImg2 = null;

    // Removed in the same order as bound; each view loses its listener, and with it the listener's
    // hold on the activity, before this class drops its own reference.
    viewapplication_business_hyfl_liner.setOnClickListener(null);
    viewapplication_business_hyfl_liner = null;
    viewapplication_business_sfz_zm.setOnClickListener(null);
    viewapplication_business_sfz_zm = null;
    viewdel_idCardImg_1.setOnClickListener(null);
    viewdel_idCardImg_1 = null;
    viewapplication_business_yyzz_zm.setOnClickListener(null);
    viewapplication_business_yyzz_zm = null;
    viewdel_idCardImg_2.setOnClickListener(null);
    viewdel_idCardImg_2 = null;
    viewapplication_business_selectLocation_liner.setOnClickListener(null);
    viewapplication_business_selectLocation_liner = null;
    viewapplication_business_commit.setOnClickListener(null);
    viewapplication_business_commit = null;
  }
}
