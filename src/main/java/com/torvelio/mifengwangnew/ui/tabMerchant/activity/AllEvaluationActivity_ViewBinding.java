/*
 * Binds AllEvaluationActivity's filter grid field to its layout view and clears it again on
 * unbind. The one-argument constructor looks the view up in the activity's window decor view, and
 * a missing view fails with a message that names the field.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class AllEvaluationActivity_ViewBinding implements Unbinder {
    private AllEvaluationActivity target;

    @UiThread
    public AllEvaluationActivity_ViewBinding(AllEvaluationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllEvaluationActivity_ViewBinding(AllEvaluationActivity target, View source) {
        this.target = target;

        target.all_evaluation_gv = Utils.findRequiredViewAsType(source, R.id.all_evaluation_gv, "field 'all_evaluation_gv'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllEvaluationActivity target = this.target;
        // The first unbind sets target to null, so any later call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.all_evaluation_gv = null;
    }
}
