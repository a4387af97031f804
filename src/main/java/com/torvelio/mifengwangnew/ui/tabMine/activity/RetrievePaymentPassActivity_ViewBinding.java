/*
 * Connects RetrievePaymentPassActivity's annotated fields to their views in the layout and sends
 * clicks on the code button and the finish button to the activity's OnClick. The constructor looks
 * up each required view, assigns it to the matching field, and keeps the two clickable views so
 * unbind can clear their listeners. Calling unbind nulls every field and listener; calling it
 * twice throws.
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

public class RetrievePaymentPassActivity_ViewBinding implements Unbinder {
  private RetrievePaymentPassActivity target;

  /**
   * Kept only so unbind can remove the click listener from the code button.
   */
  private View retrieveCodeView;

  /**
   * Kept only so unbind can remove the click listener from the finish button.
   */
  private View retrieveWcView;

  @UiThread
  public RetrievePaymentPassActivity_ViewBinding(RetrievePaymentPassActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePaymentPassActivity_ViewBinding(final RetrievePaymentPassActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description when the id is missing or has
    // another type.
    target.retrieve_phone = Utils.findRequiredViewAsType(source, R.id.retrieve_phone, "field 'retrieve_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.retrieve_code_text, "field 'retrieve_code_text' and method 'OnClick'");
    target.retrieve_code_text = Utils.castView(view, R.id.retrieve_code_text, "field 'retrieve_code_text'", TextView.class);
    retrieveCodeView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.retrieve_yzm = Utils.findRequiredViewAsType(source, R.id.retrieve_yzm, "field 'retrieve_yzm'", EditText.class);
    target.retrieve_mm = Utils.findRequiredViewAsType(source, R.id.retrieve_mm, "field 'retrieve_mm'", EditText.class);
    target.retrieve_qrmm = Utils.findRequiredViewAsType(source, R.id.retrieve_qrmm, "field 'retrieve_qrmm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.retrieve_wc, "method 'OnClick'");
    retrieveWcView = view;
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
    RetrievePaymentPassActivity target = this.target;
    // Clearing target first means a second call to unbind fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.retrieve_phone = null;
    target.retrieve_code_text = null;
    target.retrieve_yzm = null;
    target.retrieve_mm = null;
    target.retrieve_qrmm = null;

    retrieveCodeView.setOnClickListener(null);
    retrieveCodeView = null;
    retrieveWcView.setOnClickListener(null);
    retrieveWcView = null;
  }
}
