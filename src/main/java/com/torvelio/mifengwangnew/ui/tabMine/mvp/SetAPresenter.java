/*
 * Presenter with no requests; the constructor only binds the view to a new SetAModel through
 * setVM.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class SetAPresenter extends SuperPresenter<SetAConTract.View, SetAConTract.Repository> implements SetAConTract.Preseneter {
    public SetAPresenter(SetAConTract.View View) {
        setVM(View, new SetAModel());
    }
}
