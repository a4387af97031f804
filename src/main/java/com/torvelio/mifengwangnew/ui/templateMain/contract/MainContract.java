/*
 * Defines the MVP contract between MainActivity and its presenter: View adds nothing to BaseView,
 * while Presenter declares login, OA login and file upload calls, each taking plain credentials or
 * a File.
 */
package com.torvelio.mifengwangnew.ui.templateMain.contract;

import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

import java.io.File;

public interface MainContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {
        /**
         * 登陆接口
         *
         * @param account
         * @param password
         */
        void login(String account, String password);

        /**
         * OA登陆接口
         *
         * @param mobile
         * @param password
         */
        void oaLogin(String mobile, String password);

        /**
         * 文件上传接口
         *
         * @param path
         */
        void fileUpload(File path);
    }
}
