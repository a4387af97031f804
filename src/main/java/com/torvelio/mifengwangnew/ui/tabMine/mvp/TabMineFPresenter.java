/*
 * Connects the view to TabMineFModel, which is created in the constructor. getData runs only when
 * view and model are both present. The observer registers its Disposable via addRxManager and
 * shows a loading dialog on subscribe. It then dismisses the dialog before calling getDataSuc with
 * the bean or showing the error message.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.TabFragmentMineBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class TabMineFPresenter extends SuperPresenter<TabMineFConTract.View, TabMineFConTract.Repository>
        implements TabMineFConTract.Preseneter {
    public TabMineFPresenter(TabMineFConTract.View view) {
        setVM(view, new TabMineFModel());
    }

    @Override
    public void getData(String PackNo, Object parpam) {
        if (isVMNotNull()){
            mModel.getData(PackNo, parpam, new RxObserver<TabFragmentMineBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(TabFragmentMineBean tabFragmentMineBean) {
                    // Dismissal comes first on both paths, so the dialog is closed before the view
                    // handles the result.
                    dismissDialog();
                    mView.getDataSuc(tabFragmentMineBean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }
}
