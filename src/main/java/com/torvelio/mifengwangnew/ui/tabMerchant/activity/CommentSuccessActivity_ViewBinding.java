/*
 * Binds CommentSuccessActivity's finish button, found in the activity's window decor view, to its
 * OnClick method through a debouncing listener; no fields are bound. unbind removes the listener
 * and clears both references, and it throws if called a second time.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class CommentSuccessActivity_ViewBinding implements Unbinder {
    private CommentSuccessActivity target;

    /**
     * Held only so that unbind can remove its click listener.
     */
    private View view2131689753;

    @UiThread
    public CommentSuccessActivity_ViewBinding(CommentSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentSuccessActivity_ViewBinding(final CommentSuccessActivity target, View source) {
        this.target = target;

        view2131689753 = Utils.findRequiredView(source, R.id.comment_success_finish, "method 'OnClick'");
        view2131689753.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // This checks the target field directly and has the same effect as the other bindings:
        // after the first unbind, any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131689753.setOnClickListener(null);
        view2131689753 = null;
    }
}
