/*
 * Reads the saved "Login_State" flag from shared preferences, passing false as the default.
 */
package com.torvelio.mifengwangnew.widget;

import com.torvelio.mifengwangnew.application.MyApp;
import com.yang.base.utils.system.SPUtil;

public class UserBiz {

    public static boolean getLoginState() {
        return (boolean) SPUtil.get(MyApp.getAppContext(), "Login_State", false);
    }
}
