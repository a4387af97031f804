package com.torvelio.mifengwangnew.ui.tabMine;

import android.app.Dialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.AppTest;
import com.yang.base.R;

import mall.server.Shop;
import mall.server.User;
import mall.server.Util;

/**
 * Helpers of the order tests: orders put straight into the server's shared list (the shape the
 * store and cart make), the prompt the screens open and a picture the photo pickers hand on.
 */
public abstract class OrderTest extends AppTest {

    /** An order of the user in the shared shape, of goods 101 (2 ×) and 102 (spec 1021, so 30011 can take its stock). */
    protected JsonObject order(User u, String status) {
        JsonArray items = new JsonArray();
        items.add(Util.obj("goods_id", "101", "spec_id", "1011", "spec_name", "标准装", "title", "红富士苹果",
                "img", "goods101", "price", "29.40", "number", 2));
        items.add(Util.obj("goods_id", "102", "spec_id", "1021", "spec_name", "", "title", "第二件商品",
                "img", "goods102", "price", "10.00", "number", 1));
        String id = server.shop.newId();
        JsonObject o = Util.obj("id", id, "order_sn", "SN" + id, "user_id", u.id, "status", status, "items", items,
                "address", Util.obj("id", "1", "shperson", "张三", "mobile", "13800000000", "province", "广东省",
                        "city", "深圳市", "area", "南山区", "address", "科技园1号", "is_default", "1"),
                "total", "68.80", "vouchers", "6.88", "remark", "", "add_time", Util.now(), "zftype", "1");
        synchronized (server.shop.orders) {
            server.shop.orders.add(o);
        }
        return o;
    }

    protected String status(JsonObject order) {
        return order.get("status").getAsString();
    }

    protected boolean exists(JsonObject order) {
        synchronized (server.shop.orders) {
            return Shop.byId(server.shop.orders, order.get("id").getAsString()) != null;
        }
    }

    /** Presses the confirm button of the PromptDialog showing now. */
    protected void confirm() {
        Dialog d = dialog();
        d.findViewById(R.id.dlg_prompt_confirm).performClick();
        idle();
    }

    /** Chooses to pay in the pay-mode dialog that opens and enters the pay password. */
    protected void payWithPassword(String digits) {
        waitFor("pay mode", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.pay_mode_confirm_pay) != null);
        dialog().findViewById(R.id.pay_mode_confirm_pay).performClick();
        waitFor("password dialog", () -> dialog().findViewById(R.id.pay_password_view) != null);
        enterPassword(digits);
    }

    /** A real picture file (PNG, w × h) as the photo pickers hand on. */
    protected static String photo(int w, int h) {
        try {
            java.io.File f = java.io.File.createTempFile("photo", ".png");
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
            javax.imageio.ImageIO.write(img, "png", f);
            return f.getAbsolutePath();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
