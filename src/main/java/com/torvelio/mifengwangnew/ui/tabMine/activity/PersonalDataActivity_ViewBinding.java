/*
 * Connects PersonalDataActivity's view fields and its click handler to the layout. The constructor
 * finds each view by id, stores it in the matching target field and gives the four row views a
 * DebouncingOnClickListener that forwards to target.OnClick. The row views are kept in the
 * view2131689947-style fields so unbind can remove their listeners later. unbind nulls every
 * target field and may run only once.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.RoundImageView;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  private View view2131689947;

  private View view2131689945;

  private View view2131689951;

  private View view2131689953;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.data_head = Utils.findRequiredViewAsType(source, R.id.data_head, "field 'data_head'", RoundImageView.class);
    target.data_nickname = Utils.findRequiredViewAsType(source, R.id.data_nickname, "field 'data_nickname'", TextView.class);
    target.data_phone = Utils.findRequiredViewAsType(source, R.id.data_phone, "field 'data_phone'", TextView.class);
    target.data_sex = Utils.findRequiredViewAsType(source, R.id.data_sex, "field 'data_sex'", TextView.class);
    // The nickname row is both a field and a click target, so one lookup serves both. The other
    // three rows are click targets only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.data_nickname_liner, "field 'data_nickname_liner' and method 'OnClick'");
    target.data_nickname_liner = Utils.castView(view, R.id.data_nickname_liner, "field 'data_nickname_liner'", LinearLayout.class);
    view2131689947 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.data_birthday = Utils.findRequiredViewAsType(source, R.id.data_birthday, "field 'data_birthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.data_head_liner, "method 'OnClick'");
    view2131689945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_sex_liner, "method 'OnClick'");
    view2131689951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_birthday_liner, "method 'OnClick'");
    view2131689953 = view;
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
    PersonalDataActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_head = null;
    target.data_nickname = null;
    target.data_phone = null;
    target.data_sex = null;
    target.data_nickname_liner = null;
    target.data_birthday = null;

    // Removes each listener so the row views no longer keep a reference to the activity.
    view2131689947.setOnClickListener(null);
    view2131689947 = null;
    view2131689945.setOnClickListener(null);
    view2131689945 = null;
    view2131689951.setOnClickListener(null);
    view2131689951 = null;
    view2131689953.setOnClickListener(null);
    view2131689953 = null;
  }
}
