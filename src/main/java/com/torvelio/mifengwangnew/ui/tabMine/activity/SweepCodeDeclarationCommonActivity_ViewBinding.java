/*
 * Connects SweepCodeDeclarationCommonActivity to the shared layout through ButterKnife. The
 * constructor finds five required views, including the preview row that the activity hides, stores
 * them in its fields, and sends commit-button clicks to OnClick. unbind may run only once; it
 * nulls those fields and detaches the listener.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.RoundImageView;

public class SweepCodeDeclarationCommonActivity_ViewBinding implements Unbinder {
  private SweepCodeDeclarationCommonActivity target;

  /**
   * The commit button, held only so unbind can remove its listener.
   */
  private View viewSource;

  @UiThread
  public SweepCodeDeclarationCommonActivity_ViewBinding(SweepCodeDeclarationCommonActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SweepCodeDeclarationCommonActivity_ViewBinding(final SweepCodeDeclarationCommonActivity target,
      View source) {
    this.target = target;

    View view;
    target.sweep_code_declaration_head = Utils.findRequiredViewAsType(source, R.id.sweep_code_declaration_head, "field 'sweep_code_declaration_head'", RoundImageView.class);
    target.sweep_code_declaration_name = Utils.findRequiredViewAsType(source, R.id.sweep_code_declaration_name, "field 'sweep_code_declaration_name'", TextView.class);
    target.sweep_code_declaration_edit = Utils.findRequiredViewAsType(source, R.id.sweep_code_declaration_edit, "field 'sweep_code_declaration_edit'", EditText.class);
    // The layout must still provide the preview row, because the lookup throws on any missing id
    // even though the activity only hides this view.
    target.sweep_code_declaration_yjzc_liner = Utils.findRequiredViewAsType(source, R.id.sweep_code_declaration_yjzc_liner, "field 'sweep_code_declaration_yjzc_liner'", LinearLayout.class);
    target.sweep_code_declaration_integral = Utils.findRequiredViewAsType(source, R.id.sweep_code_declaration_integral, "field 'sweep_code_declaration_integral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sweep_code_declaration_commit, "method 'OnClick'");
    viewSource = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not reach OnClick twice.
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
    SweepCodeDeclarationCommonActivity target = this.target;
    // target doubles as the bound flag; clearing it first makes any repeat call fail at the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sweep_code_declaration_head = null;
    target.sweep_code_declaration_name = null;
    target.sweep_code_declaration_edit = null;
    target.sweep_code_declaration_yjzc_liner = null;
    target.sweep_code_declaration_integral = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
