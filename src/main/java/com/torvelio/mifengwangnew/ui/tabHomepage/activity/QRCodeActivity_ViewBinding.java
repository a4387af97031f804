/*
 * Looks up QRCodeActivity's code image, avatar image and name text by id and stores them in its
 * fields; unbind clears them. No click listeners are set, so only the field references need
 * undoing.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    // The window's decor view is used as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of another class.
    target.invite_code_img = Utils.findRequiredViewAsType(source, R.id.invite_code_img, "field 'invite_code_img'", ImageView.class);
    target.invite_code_head = Utils.findRequiredViewAsType(source, R.id.invite_code_head, "field 'invite_code_head'", ImageView.class);
    target.invite_code_name = Utils.findRequiredViewAsType(source, R.id.invite_code_name, "field 'invite_code_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invite_code_img = null;
    target.invite_code_head = null;
    target.invite_code_name = null;
  }
}
