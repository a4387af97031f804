/*
 * Connects a Tab_seckill_FConTract.View to a new Tab_seckill_FModel through setVM and defines no
 * requests of its own.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.yang.base.mvp.SuperPresenter;

public class Tab_seckill_FPresenter extends SuperPresenter<Tab_seckill_FConTract.View, Tab_seckill_FConTract.Repository> implements Tab_seckill_FConTract.Preseneter {
    public Tab_seckill_FPresenter(Tab_seckill_FConTract.View view) {
        setVM(view, new Tab_seckill_FModel());
    }
}
