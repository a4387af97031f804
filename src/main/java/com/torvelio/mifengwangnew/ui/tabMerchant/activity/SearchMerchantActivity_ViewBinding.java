/*
 * Connects the annotated fields and the click handler of SearchMerchantActivity to views found
 * under a root view. The constructor looks up each id, assigns six fields, and routes taps on the
 * confirm, back and clear-history views to the activity's OnClick through debouncing listeners.
 * unbind later nulls those fields and detaches the listeners, and it may run only once.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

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

public class SearchMerchantActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private SearchMerchantActivity target;

    /**
     * These hold the three click targets so unbind can remove their listeners. The back and
     * clear-history views are kept only here, not in activity fields.
     */
    private View view2131690063;
    private View view2131690065;
    private View view2131690068;

    @UiThread
    public SearchMerchantActivity_ViewBinding(SearchMerchantActivity target) {
        // Uses the window's decor view as the root, so lookups cover the activity's whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchMerchantActivity_ViewBinding(final SearchMerchantActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with an exception naming the field when the id is absent or the
        // view has another type.
        target.search_merchant_edit = Utils.findRequiredViewAsType(source, R.id.search_merchant_edit, "field 'search_merchant_edit'", EditText.class);
        // The confirm view is fetched once and used both as the field and as a click target.
        view = Utils.findRequiredView(source, R.id.search_confirm_tv, "field 'search_confirm_tv' and method 'OnClick'");
        target.search_confirm_tv = Utils.castView(view, R.id.search_confirm_tv, "field 'search_confirm_tv'", TextView.class);
        view2131690065 = view;
        // Debouncing drops a second click that arrives before the first has been handled, so one
        // tap starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.search_merchant_scroll = Utils.findRequiredViewAsType(source, R.id.search_merchant_scroll, "field 'search_merchant_scroll'", NestedScrollView.class);
        target.search_merchant_hot_recycler = Utils.findRequiredViewAsType(source, R.id.search_merchant_hot_recycler, "field 'search_merchant_hot_recycler'", RecyclerView.class);
        target.search_merchant_record_recycler = Utils.findRequiredViewAsType(source, R.id.search_merchant_record_recycler, "field 'search_merchant_record_recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.search_back_ibtn, "method 'OnClick'");
        view2131690063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_merchant_delete, "method 'OnClick'");
        view2131690068 = view;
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
        SearchMerchantActivity target = this.target;
        // A second unbind call throws rather than running on already nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search_merchant_edit = null;
        target.search_confirm_tv = null;
        target.mSmartRefreshLayout = null;
        target.search_merchant_scroll = null;
        target.search_merchant_hot_recycler = null;
        target.search_merchant_record_recycler = null;

        // Removing the listeners drops the references they hold to the activity through target.
        view2131690065.setOnClickListener(null);
        view2131690065 = null;
        view2131690063.setOnClickListener(null);
        view2131690063 = null;
        view2131690068.setOnClickListener(null);
        view2131690068 = null;
    }
}
