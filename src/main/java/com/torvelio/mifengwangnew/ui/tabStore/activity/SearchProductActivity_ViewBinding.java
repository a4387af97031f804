/*
 * Binds SearchProductActivity's annotated fields and click method to views through Butter Knife.
 * The constructor finds each required view in source, assigns the activity's fields, and attaches
 * debouncing listeners to the confirm, back and delete views that all forward to OnClick. unbind
 * clears those fields and listeners and may run only once.
 */
package com.torvelio.mifengwangnew.ui.tabStore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchProductActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null marks the binding as already cleared.
     */
    private SearchProductActivity target;

    /**
     * Each click view is kept so unbind can remove its listener later.
     */
    private View searchConfirmView;
    private View searchBackView;
    private View searchDeleteView;

    @UiThread
    public SearchProductActivity_ViewBinding(SearchProductActivity target) {
        // Looks up views under the window's decor view, so any id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchProductActivity_ViewBinding(SearchProductActivity target, View source) {
        this.target = target;

        target.search_product_edit = Utils.findRequiredViewAsType(source, R.id.search_product_edit, "field 'search_product_edit'", EditText.class);
        View view;
        // The confirm view is both a field and a click target, so it is found once, then cast for
        // the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.search_confirm_tv, "field 'search_confirm_tv' and method 'OnClick'");
        target.search_confirm_tv = Utils.castView(view, R.id.search_confirm_tv, "field 'search_confirm_tv'", TextView.class);
        searchConfirmView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.search_product_scroll = Utils.findRequiredViewAsType(source, R.id.search_product_scroll, "field 'search_product_scroll'", NestedScrollView.class);
        target.search_product_hot_recycler = Utils.findRequiredViewAsType(source, R.id.search_product_hot_recycler, "field 'search_product_hot_recycler'", RecyclerView.class);
        target.search_product_record_recycler = Utils.findRequiredViewAsType(source, R.id.search_product_record_recycler, "field 'search_product_record_recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.search_back_ibtn, "method 'OnClick'");
        searchBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_product_delete, "method 'OnClick'");
        searchDeleteView = view;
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
        SearchProductActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search_product_edit = null;
        target.search_confirm_tv = null;
        target.mSmartRefreshLayout = null;
        target.search_product_scroll = null;
        target.search_product_hot_recycler = null;
        target.search_product_record_recycler = null;

        // The listeners are removed so the views no longer point back into the activity after
        // unbinding.
        searchConfirmView.setOnClickListener(null);
        searchConfirmView = null;
        searchBackView.setOnClickListener(null);
        searchBackView = null;
        searchDeleteView.setOnClickListener(null);
        searchDeleteView = null;
    }
}
