/*
 * Pairs a view that receives a list of welfare results with a presenter that requests one page by
 * page number and page size.
 */
package com.torvelio.mifengwangnew;

import com.torvelio.mifengwangnew.ui.templateUse.bean.WelfareBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface TestContract {

    interface View extends BaseView{

        void getWelfareSucc(List<WelfareBean.ResultsBean> resultsBeanList);
        
    }

    interface Presenter extends BasePresenter{

        void getWelfare(String page,String pagesize);

    }
}
