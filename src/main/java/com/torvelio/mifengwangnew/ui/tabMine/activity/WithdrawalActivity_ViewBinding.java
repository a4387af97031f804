/*
 * Binds WithdrawalActivity to its layout. withdrawal_jgye and withdrawal_name are stored as
 * TextViews and withdrawal_txje_edit as an EditText. withdrawal_bank_liner, withdrawal_qbtx and
 * withdrawal_commit all send clicks to OnClick. unbind clears every field and listener; a second
 * unbind throws.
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

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  private View viewwithdrawal_bank_liner;
  private View viewwithdrawal_qbtx;
  private View viewwithdrawal_commit;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // These two TextViews get no listener here, so setting their text is up to the activity.
    target.withdrawal_jgye = Utils.findRequiredViewAsType(source, R.id.withdrawal_jgye, "field 'withdrawal_jgye'", TextView.class);
    target.withdrawal_name = Utils.findRequiredViewAsType(source, R.id.withdrawal_name, "field 'withdrawal_name'", TextView.class);
    // Only the view is bound; what is typed into withdrawal_txje_edit is never read in this class.
    target.withdrawal_txje_edit = Utils.findRequiredViewAsType(source, R.id.withdrawal_txje_edit, "field 'withdrawal_txje_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_bank_liner, "method 'OnClick'");
    viewwithdrawal_bank_liner = view;
    // The debouncing listener ignores a second tap that arrives before the first click has been
    // handled, so a quick double tap does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_qbtx, "method 'OnClick'");
    viewwithdrawal_qbtx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_commit, "method 'OnClick'");
    viewwithdrawal_commit = view;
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
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawal_jgye = null;
    target.withdrawal_name = null;
    target.withdrawal_txje_edit = null;

    // Each listener is removed before its field is nulled, because the field is the only handle
    // this object keeps on that view.
    viewwithdrawal_bank_liner.setOnClickListener(null);
    viewwithdrawal_bank_liner = null;
    viewwithdrawal_qbtx.setOnClickListener(null);
    viewwithdrawal_qbtx = null;
    viewwithdrawal_commit.setOnClickListener(null);
    viewwithdrawal_commit = null;
  }
}
