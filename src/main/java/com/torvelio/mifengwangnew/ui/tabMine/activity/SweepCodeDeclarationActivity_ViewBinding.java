/*
 * Connects SweepCodeDeclarationActivity to its layout through ButterKnife. The constructor finds
 * five required views by id and stores them in the activity's fields, then finds the commit button
 * and routes its clicks to the activity's OnClick. unbind may run only once; it nulls those fields
 * and removes the button's listener.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.RoundImageView;

public class SweepCodeDeclarationActivity_ViewBinding implements Unbinder {
  private SweepCodeDeclarationActivity target;

  /**
   * The commit button is the only view given a listener. It is kept so unbind can clear that
   * listener; the activity has no field for it.
   */
  private View viewSource;

  @UiThread
  public SweepCodeDeclarationActivity_ViewBinding(SweepCodeDeclarationActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SweepCodeDeclarationActivity_ViewBinding(final SweepCodeDeclarationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type, so
    // construction either fills every field or fails.
    target.sweep_code_declaration_head = Utils.findRequiredViewAsType(source, R.id.sweep_code_declaration_head, "field 'sweep_code_declaration_head'", RoundImageView.class);
    target.sweep_code_declaration_name = Utils.findRequiredViewAsType(source, R.id.sweep_code_declaration_name, "field 'sweep_code_declaration_name'", TextView.class);
    target.sweep_code_declaration_edit = Utils.findRequiredViewAsType(source, R.id.sweep_code_declaration_edit, "field 'sweep_code_declaration_edit'", EditText.class);
    target.sweep_code_declaration_yjzc = Utils.findRequiredViewAsType(source, R.id.sweep_code_declaration_yjzc, "field 'sweep_code_declaration_yjzc'", TextView.class);
    target.sweep_code_declaration_integral = Utils.findRequiredViewAsType(source, R.id.sweep_code_declaration_integral, "field 'sweep_code_declaration_integral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sweep_code_declaration_commit, "method 'OnClick'");
    viewSource = view;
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
    SweepCodeDeclarationActivity target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sweep_code_declaration_head = null;
    target.sweep_code_declaration_name = null;
    target.sweep_code_declaration_edit = null;
    target.sweep_code_declaration_yjzc = null;
    target.sweep_code_declaration_integral = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
