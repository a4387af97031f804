/*
 * Binds DhFortunellaVenosaActivity's views and its filter click through ButterKnife's Unbinder.
 * The constructor looks up each required view in the source view and assigns it to the activity's
 * fields. It then routes clicks on the filter view to the activity's OnClick through a debouncing
 * listener. unbind reverses this by clearing the fields and the listener, and it can succeed only
 * once.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class DhFortunellaVenosaActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private DhFortunellaVenosaActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View viewVenosaSx;

    @UiThread
    public DhFortunellaVenosaActivity_ViewBinding(DhFortunellaVenosaActivity target) {
        // With no source given, the lookups search the whole decor view of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DhFortunellaVenosaActivity_ViewBinding(final DhFortunellaVenosaActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.dh_fortunella_venosa_list = Utils.findRequiredViewAsType(source, R.id.dh_fortunella_venosa_list, "field 'dh_fortunella_venosa_list'", ListView.class);
        target.mDataEmptyLayout = Utils.findRequiredViewAsType(source, R.id.pull_empty_layout, "field 'mDataEmptyLayout'", RelativeLayout.class);
        target.venosa_dzjd_name = Utils.findRequiredViewAsType(source, R.id.venosa_dzjd_name, "field 'venosa_dzjd_name'", TextView.class);
        target.venosa_dzjd = Utils.findRequiredViewAsType(source, R.id.venosa_dzjd, "field 'venosa_dzjd'", TextView.class);
        target.venosa_ljzsjd_name = Utils.findRequiredViewAsType(source, R.id.venosa_ljzsjd_name, "field 'venosa_ljzsjd_name'", TextView.class);
        target.venosa_ljzsjd = Utils.findRequiredViewAsType(source, R.id.venosa_ljzsjd, "field 'venosa_ljzsjd'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.venosa_sx, "method 'OnClick'");
        viewVenosaSx = view;
        // A debouncing listener drops rapid repeat taps before they reach OnClick.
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
        DhFortunellaVenosaActivity target = this.target;
        // A second unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dh_fortunella_venosa_list = null;
        target.mDataEmptyLayout = null;
        target.venosa_dzjd_name = null;
        target.venosa_dzjd = null;
        target.venosa_ljzsjd_name = null;
        target.venosa_ljzsjd = null;

        viewVenosaSx.setOnClickListener(null);
        viewVenosaSx = null;
    }
}
