/*
 * Presenter with no requests of its own; its constructor only binds the view to a new
 * SecuritySettingAModel through setVM.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class SecuritySettingAPresenter extends SuperPresenter<SecuritySettingAConTract.View, SecuritySettingAConTract.Repository> implements SecuritySettingAConTract.Preseneter {
    public SecuritySettingAPresenter(SecuritySettingAConTract.View View) {
        setVM(View, new SecuritySettingAModel());
    }
}
