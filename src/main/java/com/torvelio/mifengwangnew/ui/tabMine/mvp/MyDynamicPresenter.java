/*
 * Loads the dynamic list for its view through a MyDynamicModel created in the constructor. The
 * Disposable is passed to addRxManager, a result goes to my_dynamicSuc, and an error message goes
 * to the view's showErrorMsg. No dialog calls are made.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.MyDynamicBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MyDynamicPresenter extends SuperPresenter<MyDynamicConTract.View, MyDynamicConTract.Repository>
        implements MyDynamicConTract.Preseneter {
    public MyDynamicPresenter(MyDynamicConTract.View mView) {
        setVM(mView, new MyDynamicModel());
    }

    @Override
    public void my_dynamic(String packetNo, Object params) {
        // If isVMNotNull is false, nothing is requested and no callback fires.
        if (isVMNotNull()) {
            mModel.my_dynamic(packetNo, params, new RxObserver<MyDynamicBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MyDynamicBean myDynamicBean) {
                    mView.my_dynamicSuc(myDynamicBean);
                }

                @Override
                protected void _onError(String message) {
                    mView.showErrorMsg(message);
                }
            });
        }
    }
}
