/*
 * Has TestModel fetch one page of welfare data and passes the results list to the view. showDialog
 * runs on subscribe, and dismissDialog runs on either a result or an error.
 */
package com.torvelio.mifengwangnew;

import com.torvelio.mifengwangnew.ui.templateUse.bean.WelfareBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class TestPresenter extends SuperPresenter<TestContract.View,TestModel> implements TestContract.Presenter {

    public TestPresenter(TestContract.View mView) {
        //初始化
        setVM(mView,new TestModel());
    }

    @Override
    public void getWelfare(String page, String pagesize) {
        // Returns without fetching unless isVMNotNull holds, since the observer below uses both
        // mModel and mView.
        if (!isVMNotNull()) return;
        mModel.getWelfare(page, pagesize, new RxObserver<WelfareBean>(){
            @Override
            protected void _onSubscribe(Disposable d) {
                // The Disposable is handed to addRxManager, and the dialog opened here is closed
                // in both _onNext and _onError.
                TestPresenter.this.addRxManager(d);
                TestPresenter.this.showDialog();
            }

            @Override
            protected void _onNext(WelfareBean welfareBean) {
                TestPresenter.this.dismissDialog();
                mView.getWelfareSucc(welfareBean.getResults());
            }

            @Override
            protected void _onError(String errorMsg) {
                TestPresenter.this.dismissDialog();
                TestPresenter.this.showErrorMsg(errorMsg);
            }
        });
    }
}
