/*
 * Shows the shopping cart as a paged list and lets the user tick rows, change quantities, delete
 * ticked rows or send them to checkout. requestData asks the presenter for a page, and
 * getShoppingcartSuc either replaces the rows or appends to them. Every tick or quantity change
 * goes through setAllSelet, which calls check to recompute the count and the two money totals from
 * the adapter rows and redraw the footer and the select-all icon. The title-bar label also holds
 * the mode: check and the footer button compare its text with "完成" and "编辑", while OnClick toggles
 * flag, so the two must change together. A confirmed checkout keeps its JSON item list in
 * itemArray, and gwc_order_sureSuc forwards that list.
 */
package com.torvelio.mifengwangnew.ui.tabShoppingCart.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.CartChangesBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.MyBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.TabShoppingCartFBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.mvp.TabShoppingCartFConTract;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.mvp.TabShoppingCartFPresenter;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ConfirmOrderActivity;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ConfirmOrderABean;
import com.torvelio.mifengwangnew.ui.templateMain.MainActivity;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabShoppingCartFragment extends BaseFragmentRefresh<TabShoppingCartFConTract.Preseneter, ListView> implements TabShoppingCartFConTract.View {

    @BindView(R.id.shopping_cart_cbxAll)
    ImageButton shopping_cart_cbxAll;
    @BindView(R.id.shopping_cart_cash_coupon)
    TextView shopping_cart_cash_coupon;
    @BindView(R.id.shopping_cart_coupon)
    TextView shopping_cart_coupon;
    @BindView(R.id.frg_shopping_price_lin)
    LinearLayout frg_shopping_price_lin;
    @BindView(R.id.shopping_cart_reckoning)
    TextView shopping_cart_reckoning;
    @BindView(R.id.shopping_cart_buy_liner)
    LinearLayout shopping_cart_buy_liner;
    @BindView(R.id.title_bar_right_tv)
    TextView title_bar_right_tv;


    MainActivity mainActivity;
    BaseCommonAdapter<TabShoppingCartFBean.ListBean> commonAdapter;
    /**
     * Sum of the quantities of ticked rows, recomputed by check; the footer shows it as "结算(n)".
     */
    int allCount = 0;
    /**
     * Number of ticked rows, not units; check compares it with the row count to decide the
     * select-all state.
     */
    int itemCount = 0;
    /**
     * Sum of price times quantity over ticked rows; rows with an empty price add nothing.
     */
    double allCash_coupon = 0;
    double allCoupon = 0;
    /**
     * Rebuilt from the ticked rows on each checkout tap, then turned into itemArray.
     */
    private List<MyBean> mBeanList = new ArrayList<>();
    // 1 = normal (checkout) mode, 2 = edit (delete) mode
    int flag = 1;

    /**
     * Stays null until a checkout tap with at least one ticked row; gwc_order_sureSuc reads it
     * when the order response arrives.
     */
    private JSONArray itemArray;

    @Override
    public int getLayoutId() {
        return R.layout.frg_tab_shopping_cart;
    }

    @Override
    public TabShoppingCartFPresenter initPresenter() {
        return new TabShoppingCartFPresenter(this);
    }

    @Override
    public void initView() {
        mainActivity = (MainActivity) getActivity();
        // Binds each row from its bean and reattaches all listeners on every bind, so each handler
        // acts on the bean of the row currently shown.
        commonAdapter = new BaseCommonAdapter<TabShoppingCartFBean.ListBean>(getActivity(), R.layout.frg_tab_shopping_cart_item) {

            @Override
            protected void convert(BaseViewHolder mHolder, final TabShoppingCartFBean.ListBean item, int position) {
                GlideUtils.loadImg(getActivity(), item.getImg(), (ImageView) mHolder.getView(R.id.shopping_cart_item_img));
                mHolder.setText(R.id.shopping_cart_item_name, item.getItem_title());
                mHolder.setText(R.id.shopping_cart_item_cash_coupon, item.getPrice());
                mHolder.setText(R.id.shopping_cart_item_coupon, item.getVouchers_price());
                mHolder.setText(R.id.shopping_cart_item_attr_name, "规格:" + item.getAttr_name());
                mHolder.setText(R.id.shopping_cart_item_number, String.valueOf(item.getNumber()));
                ImageButton shopping_cart_item_checkbox = mHolder.getView(R.id.shopping_cart_item_checkbox);
                // Icons come from the bean's flag on every bind because row views are reused, so a
                // reused view never keeps another row's tick.
                if (item.isCheck()) {
                    shopping_cart_item_checkbox.setImageResource(R.mipmap.shopping_cart_select);
                } else {
                    shopping_cart_item_checkbox.setImageResource(R.mipmap.shopping_cart_unselect);
                }
                // Flips the bean's flag, then setAllSelet recomputes totals and the select-all
                // icon before the list is redrawn.
                shopping_cart_item_checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isCheck()) {
                            item.setCheck(false);
                        } else {
                            item.setCheck(true);
                        }
                        setAllSelet();
                        commonAdapter.notifyDataSetChanged();
                    }
                });



                mHolder.setOnClickListener(R.id.shopping_cart_item_jian, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // The quantity floor is 1. The local count drops before the request is
                        // sent; decrement sends type "1" and increment sends type "0", and
                        // cart_ChangeSuc changes nothing on success.
                        if (item.getNumber() <= 1) {
                            showToast("数量已经是1了，不能再减了哦！");
                        } else {
                            item.setNumber((item.getNumber() - 1));
                            setAllSelet();
                            commonAdapter.notifyDataSetChanged();
                            Map<String, String> params = new HashMap<>();
                            // Change and delete requests use the cart row id (getId); the product
                            // page uses getItem_id.
                            params.put("id", commonAdapter.getAllData().get(position).getId());
                            params.put("type", "1");
                            getPresenter().cart_Change("30036", params);
                        }
                    }
                });

                mHolder.setOnClickListener(R.id.shopping_cart_item_jia, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Inventory arrives as a string and is parsed on each tap. With number 3
                        // and inventory "3" the tap only shows the toast; a non-numeric value
                        // makes parseInt throw.
                        if (item.getNumber() >= Integer.parseInt(item.getInventory())) {
                            showToast("库存不足");
                        } else {
                            item.setNumber((item.getNumber() + 1));
                            setAllSelet();
                            commonAdapter.notifyDataSetChanged();
                            Map<String, String> params = new HashMap<>();
                            params.put("id", commonAdapter.getAllData().get(position).getId());
                            params.put("type", "0");
                            getPresenter().cart_Change("30036", params);
                        }
                    }
                });
                // Tapping the row body opens the product page with type 1 and the product id of
                // that row.
                mHolder.setOnClickListener(R.id.shopping_cart_item_liner, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("id", commonAdapter.getAllData().get(position).getItem_id());
                        gotoActivity(ProductDetailsActivity.class, bundle);
                    }
                });
            }
        };
        mRefreshView.setAdapter(commonAdapter);
    }

    /**
     * Resets the running totals, sums the ticked rows, writes the totals to the footer and returns
     * whether the list is fully ticked. With three rows where only "12.5" x2 and "3" x1 are
     * ticked, allCount is 3, allCash_coupon is 28.0 and itemCount is 2, so it returns false
     * because 2 is not 3.
     */
    public boolean check() {
        allCount = 0;
        allCash_coupon = 0;
        allCoupon = 0;
        itemCount = 0;
        if (commonAdapter.getAllData().size() > 0) {
            for (int i = 0; i < commonAdapter.getAllData().size(); i++) {
                Boolean check = commonAdapter.getAllData().get(i).isCheck();
                if (check) {
                    itemCount++;
                    allCount += commonAdapter.getAllData().get(i).getNumber();
                    if (CheckUtil.isNotEmpty(commonAdapter.getAllData().get(i).getPrice())) {
                        allCash_coupon += Double.parseDouble(commonAdapter.getAllData().get(i).getPrice()) * commonAdapter.getAllData().get(i).getNumber();
                    }
                    if (CheckUtil.isNotEmpty(commonAdapter.getAllData().get(i).getVouchers_price())) {
                        allCoupon += Double.parseDouble(commonAdapter.getAllData().get(i).getVouchers_price()) * commonAdapter.getAllData().get(i).getNumber();
                    }
                }
            }
            shopping_cart_cash_coupon.setText(String.valueOf(allCash_coupon));
            shopping_cart_coupon.setText(String.valueOf(allCoupon));
            // The footer label follows the title-bar text, so delete mode keeps "删除" and hides the
            // prices even while totals change.
            if (title_bar_right_tv.getText().toString().equals("完成")) {
                shopping_cart_reckoning.setText("删除");
                frg_shopping_price_lin.setVisibility(View.GONE);
            } else if (title_bar_right_tv.getText().toString().equals("编辑")) {
                shopping_cart_reckoning.setText("结算(" + allCount + ")");
                frg_shopping_price_lin.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty list shows zero totals and hides the edit label, so there is no mode to
            // switch.
            shopping_cart_cash_coupon.setText("0");
            shopping_cart_coupon.setText("0");
            shopping_cart_reckoning.setText("结算(" + allCount + ")");
            title_bar_right_tv.setVisibility(View.GONE);
        }
        // Returns false when nothing is ticked, so an empty cart never shows select-all as ticked.
        if (itemCount > 0) {
            return itemCount == commonAdapter.getAllData().size();
        } else {
            return false;
        }
    }

    public void setAllSelet() {
        if (check()) {
            shopping_cart_cbxAll.setImageResource(R.mipmap.shopping_cart_select);
        } else {
            shopping_cart_cbxAll.setImageResource(R.mipmap.shopping_cart_unselect);
        }
    }

    @Override
    public void requestData() {
        Map<String, String> params = new HashMap<>();
        // Page and page size come from the refresh base class, which moves them forward on
        // load-more.
        params.put("page", getPage());
        params.put("pagesize", getPageSize());
        getPresenter().getShoppingcart("30006", params);
    }

    @OnClick({R.id.shopping_cart_cbxAll_layout, R.id.title_bar_right_tv, R.id.shopping_cart_reckoning, R.id.pull_empty_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            //全选单选
            case R.id.shopping_cart_cbxAll_layout:
                // If every row is ticked, all are cleared; otherwise, including a partial tick,
                // all are ticked.
                if (check()) {
                    for (int i = 0; i < commonAdapter.getAllData().size(); i++) {
                        commonAdapter.getAllData().get(i).setCheck(false);
                    }
                } else {
                    for (int i = 0; i < commonAdapter.getAllData().size(); i++) {
                        commonAdapter.getAllData().get(i).setCheck(true);
                    }
                }
                setAllSelet();
                commonAdapter.notifyDataSetChanged();
                break;
            //编辑
            case R.id.title_bar_right_tv:
                // Switching to delete mode hides the price row; switching back restores "结算" with
                // the allCount from the last check.
                if (flag == 1) {
                    title_bar_right_tv.setText("完成");
                    title_bar_right_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                    shopping_cart_reckoning.setText("删除");
                    frg_shopping_price_lin.setVisibility(View.GONE);
                    flag = 2;
                } else if (flag == 2) {
                    title_bar_right_tv.setText("编辑");
                    title_bar_right_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    shopping_cart_reckoning.setText("结算(" + allCount + ")");
                    frg_shopping_price_lin.setVisibility(View.VISIBLE);
                    flag = 1;
                }

                break;
            //结算
            case R.id.shopping_cart_reckoning:
                // Delete mode collects the numeric cart ids of the ticked rows. Rows with an empty
                // id are skipped, and a non-numeric id makes parseInt throw.
                if (title_bar_right_tv.getText().toString().equals("完成")) {
                    final List<Integer> mDelList = new ArrayList<>();
                    for (int i = 0; i < commonAdapter.getAllData().size(); i++) {
                        if (commonAdapter.getAllData().get(i).isCheck()) {
                            if (CheckUtil.isNotEmpty(commonAdapter.getAllData().get(i).getId())) {
                                int delId = Integer.parseInt(commonAdapter.getAllData().get(i).getId());
                                mDelList.add(delId);
                            }
                        }
                    }
                    if (mDelList.size() == 0) {
                        showToast("请选择您要删除的商品");
                    } else {
                        // The dialog shows how many rows will go. Confirm sends
                        // {"items":[id,...]}, and getDeleteShoppingcart then reloads the list.
                        final PromptDialog promptDialog = new PromptDialog(getContext(), "确认要删除这" + mDelList.size() + "件商品吗？");
                        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                promptDialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                JSONArray jsarray = new JSONArray();
                                for (int i = 0; i < mDelList.size(); i++) {
                                    jsarray.put(mDelList.get(i));
                                }
                                JSONObject data = new JSONObject();
                                try {
                                    data.put("items", jsarray);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                getPresenter().getDeleteShoppingcart("30007", data);
                            }
                        });
                        promptDialog.show();

                    }
                } else if (title_bar_right_tv.getText().toString().equals("编辑")) {
                    // Checkout mode sends {"gwc_item":[{"jid":id,"nums":"2"},...],"type":"1"},
                    // where nums is the quantity written as a string.
                    mBeanList.clear();
                    for (int i = 0; i < commonAdapter.getAllData().size(); i++) {
                        if (commonAdapter.getAllData().get(i).isCheck()) {
                            MyBean bean = new MyBean(commonAdapter.getAllData().get(i).getId(), commonAdapter.getAllData().get(i).getNumber() + "");
                            mBeanList.add(bean);
                        }
                    }
                    if (mBeanList.size() > 0) {
                        JSONObject data = new JSONObject();
                        // Kept in the field rather than a local because the order screen needs the
                        // same array once the response comes back.
                        itemArray = new JSONArray();
                        for (int i = 0; i < mBeanList.size(); i++) {
                            JSONObject item = new JSONObject();
                            try {
                                item.put("jid", mBeanList.get(i).getJid());
                                item.put("nums", mBeanList.get(i).getNums());
                                itemArray.put(item);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            data.put("gwc_item", itemArray);
                            data.put("type", "1");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        getPresenter().gwc_order_sure("30008", data);
                    } else {
                        showToast("请先选择商品");
                    }
                }
                break;
            case R.id.pull_empty_btn:
                // The empty-cart button switches the main pager to its page at index 1.
                mainActivity.act_main_vp.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(commonAdapter.getCount());
    }

    @Override
    public void getShoppingcartSuc(TabShoppingCartFBean bean) {
        // A refresh replaces the list and resets the select-all icon, the count and the totals. A later page
        // is appended to the existing rows instead.
        if (isRefresh()) {
            // The list is cleared before new rows are added, so old ticks and totals don't carry
            // over into refreshed data.
            commonAdapter.clearData();
            shopping_cart_cbxAll.setImageResource(R.mipmap.shopping_cart_unselect);
            allCount = 0;
            allCash_coupon = 0;
            allCoupon = 0;
            shopping_cart_cash_coupon.setText("0");
            shopping_cart_coupon.setText("0");
            shopping_cart_reckoning.setText("结算(" + allCount + ")");
        }
        if (bean.getList() != null) {
            commonAdapter.addAllData(bean.getList());
        }
        // Total row count, not this page's size, goes to the base class for paging and empty-view
        // handling.
        successAfter(commonAdapter.getAllData().size());
        // With no rows the footer and the edit label are hidden; otherwise both are shown again.
        if (commonAdapter.getAllData().size() == 0) {
            shopping_cart_buy_liner.setVisibility(View.GONE);
            title_bar_right_tv.setVisibility(View.GONE);
        } else {
            shopping_cart_buy_liner.setVisibility(View.VISIBLE);
            title_bar_right_tv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getDeleteShoppingcart() {
        // The list reloads from the server after a delete instead of removing rows locally.
        showToast("删除成功");
        startRefresh();
    }

    @Override
    public void gwc_order_sureSuc(ConfirmOrderABean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", bean);
        // The order screen gets both the parsed response and the exact item JSON sent to the
        // server.
        bundle.putString("gwc_item", itemArray.toString());
        gotoActivity(ConfirmOrderActivity.class, bundle);
    }

    @Override
    public void cart_ChangeSuc(CartChangesBean cartChangesBean) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pay_num of 1 or 2 both lead to a reset to 0 and a reload; the reset stops later
        // resumes from reloading again.
        if (MyApp.pay_num == 1) {
            MyApp.pay_num = 0;
            startRefresh();
        }
        if (MyApp.pay_num == 2) {
            MyApp.pay_num = 0;
            startRefresh();
        }
    }
}
