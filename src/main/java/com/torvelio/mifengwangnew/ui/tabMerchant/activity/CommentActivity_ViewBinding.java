/*
 * Connects CommentActivity's seven view fields to their layout views and sends taps on the publish
 * button to OnClick through a debouncing listener. The one-argument constructor searches the
 * activity's window decor view. unbind clears the fields, removes the listener and drops the
 * stored button view; a second call throws IllegalStateException.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.widget.StarBar;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.photopicker.widgets.PhotoPickerView;

public class CommentActivity_ViewBinding implements Unbinder {
    private CommentActivity target;

    /**
     * Kept so that unbind can remove the click listener from the publish button.
     */
    private View view2131689733;

    @UiThread
    public CommentActivity_ViewBinding(CommentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentActivity_ViewBinding(final CommentActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of a different class, fails here with a
        // message that names the field.
        target.comment_grade_type = Utils.findRequiredViewAsType(source, R.id.comment_grade_type, "field 'comment_grade_type'", TextView.class);
        target.comment_starbar = Utils.findRequiredViewAsType(source, R.id.comment_starbar, "field 'comment_starbar'", StarBar.class);
        target.comment_ppv = Utils.findRequiredViewAsType(source, R.id.comment_ppv, "field 'comment_ppv'", PhotoPickerView.class);
        target.etCommentMemos = Utils.findRequiredViewAsType(source, R.id.et_comment_memos, "field 'etCommentMemos'", EditText.class);
        target.rivCommentAvatar = Utils.findRequiredViewAsType(source, R.id.riv_comment_avatar, "field 'rivCommentAvatar'", RoundImageView.class);
        target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
        target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
        view2131689733 = Utils.findRequiredView(source, R.id.comment_publish, "method 'OnClick'");
        // The debouncing listener ignores taps that arrive before the current one has been
        // handled, so a fast double tap makes one OnClick call and publishes once.
        view2131689733.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.comment_grade_type = null;
        target.comment_starbar = null;
        target.comment_ppv = null;
        target.etCommentMemos = null;
        target.rivCommentAvatar = null;
        target.tvCommentName = null;
        target.tvCommentDate = null;

        // Removing the listener drops the button's reference to the listener, which holds the
        // activity.
        view2131689733.setOnClickListener(null);
        view2131689733 = null;
    }
}
