/*
 * Fetches one page of welfare data from the API service and delivers it to an observer passed in
 * by the caller.
 */
package com.torvelio.mifengwangnew;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.ui.templateUse.bean.WelfareBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

public class TestModel implements BaseModel {

    public void getWelfare(String page, String pagesize, RxObserver<WelfareBean> observer) {

        // The observer comes from the caller, so dialogs, errors and subscription tracking stay in
        // the presenter.
        Api.getInstance().mApiService.getWelfare(page,pagesize)
                .compose(RxSchedulers.<WelfareBean>io_main())
                .subscribe(observer);
    }
}
