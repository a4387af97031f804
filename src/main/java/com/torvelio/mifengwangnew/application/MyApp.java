package com.torvelio.mifengwangnew.application;

import com.torvelio.mifengwangnew.ui.tabMine.bean.AmZoneGenerationBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyWalletBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.TabFragmentMineBean;
import com.yang.base.base.BaseApp;

/**
 * The application: the stored-setting keys of the location, and what screens share while the app
 * runs (the user's data and wallet, flags of the mine tab, refresh marks after a payment).
 */
public class MyApp extends BaseApp {
    public static final String CITY = "city";
    public static final String LATLNG_LATITUDE = "latitude";
    public static final String LATLNG_LONGITUDE = "longitude";

    /** 1 after a payment: the cart and the order lists reload on resume. */
    public static int pay_num = 0;
    /** 1 after the personal data changed: the mine tab reloads on resume. */
    public static int personal_num = 0;
    /** Whether the pay password is set (1) or not (0). */
    public static int set_paypwd = 0;
    public static int is_app_apply = 0;
    public static int is_qd = 0;
    public static String order_status = "";

    private static TabFragmentMineBean sPersonalData;
    private static MyWalletBean sMyWalletBean;
    private static AmZoneGenerationBean sAmZoneGenerationBean;

    public static TabFragmentMineBean getPersonalData() {
        return sPersonalData;
    }

    public static void sacePersonalData(TabFragmentMineBean bean) {
        sPersonalData = bean;
    }

    public static MyWalletBean getMyWalletBean() {
        return sMyWalletBean;
    }

    public static void saceMyWallet(MyWalletBean bean) {
        sMyWalletBean = bean;
    }

    public static void setAmZoneGenerationBean(AmZoneGenerationBean bean) {
        sAmZoneGenerationBean = bean;
    }
}
