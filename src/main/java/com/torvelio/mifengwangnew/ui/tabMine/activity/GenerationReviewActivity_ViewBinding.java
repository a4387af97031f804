/*
 * Binds GenerationReviewActivity's tab layout and view pager through ButterKnife's Unbinder,
 * looking up each required view by id in the source view and clearing both fields on unbind.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class GenerationReviewActivity_ViewBinding implements Unbinder {
    private GenerationReviewActivity target;

    @UiThread
    public GenerationReviewActivity_ViewBinding(GenerationReviewActivity target) {
        // With no source given, the lookups search the decor view of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GenerationReviewActivity_ViewBinding(GenerationReviewActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.order_review_vp = Utils.findRequiredViewAsType(source, R.id.order_review_vp, "field 'order_review_vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GenerationReviewActivity target = this.target;
        // A second unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.order_review_vp = null;
    }
}
