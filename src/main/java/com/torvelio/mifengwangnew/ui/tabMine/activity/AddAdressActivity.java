/*
 * Shows a form that either creates a shipping address (type 1) or edits one passed in as a
 * parcelable (type 2), chosen from the "type" extra in initView. The province, city and area come
 * from a picker registered in initView. The picker answers through onAddressSelect, which stores
 * the parts in gProvince, gCity and gArea and shows them in add_adress. Tapping save runs
 * CheckData, builds a parameter map from the fields and hands it to the presenter. addAddress
 * handles the reply: it returns the saved address as result extras and closes the screen.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AddAdressABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShippingAddressABean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.AddAdressAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.AddAdressAPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.torvelio.mifengwangnew.widget.pickview.PickViewUtils;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.system.InputUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @aboutContent : 添加地址
 */
public class AddAdressActivity extends BaseActivity<AddAdressAPresenter> implements AddAdressAConTract.View, PickViewUtils.OnAddressSelectCallBack {
    @BindView(R.id.add_adress_shr)
    EditText add_adress_shr;
    @BindView(R.id.add_adress_lxdh)
    EditText add_adress_lxdh;
    @BindView(R.id.add_adress)
    TextView add_adress;
    @BindView(R.id.add_adress_xxdz)
    EditText add_adress_xxdz;
    @BindView(R.id.add_adress_mrdz)
    CheckBox add_adress_mrdz;
    @BindView(R.id.add_adress_bc)
    TextView add_adress_bc;

    //  1:添加 2:修改
    int type; //区分 添加 修改
    //  修改参数 地址ID  status状态 1默认地址 2非默认地址
    String id, status;
    /**
     * Region parts sent on save. They are seeded from the edited bean, replaced by each picker
     * selection, and null in add mode until the picker answers.
     */
    String gProvince, gCity, gArea;

    @Override
    public int getLayoutId() {
        return R.layout.act_add_adress;
    }

    @Override
    public AddAdressAPresenter initPresenter() {
        return new AddAdressAPresenter(this);
    }

    @Override
    public void initView() {
        // Registers this activity as the picker's callback before any click can open the picker,
        // so a selection reaches onAddressSelect.
        PickViewUtils.onAddressSelect(this, this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            if (type == 1) {
                setTitleBar("添加收货地址");
            } else if (type == 2) {
                setTitleBar("修改收货地址");
                ShippingAddressABean.ListBean listBean = bundle.getParcelable("data");
                id = listBean.getId();
                status = listBean.getStatus();
                String name = listBean.getShperson();
                String phone = listBean.getMobile();
                String shen = listBean.getProvince();
                String shi = listBean.getCity();
                String qu = listBean.getArea();
                String address = listBean.getAddress();
                // Seeding the region fields keeps the old province, city and area when the user
                // saves without reopening the picker.
                gProvince = shen;
                gCity = shi;
                gArea = qu;
                add_adress_shr.setText(name);
                // Moves the cursor to the end of the prefilled text.
                add_adress_shr.setSelection(name.length());
                add_adress_lxdh.setText(phone);
                add_adress_lxdh.setSelection(phone.length());
                add_adress.setText(shen + " " + shi + " " + qu);
                add_adress_xxdz.setText(address);
                if (status.equals("1")) {
                    add_adress_mrdz.setChecked(true);
                } else if (status.equals("2")) {
                    add_adress_mrdz.setChecked(false);
                }
                // Only edit mode installs this listener. When the address is already the default
                // (status "1"), an uncheck is undone at once with a toast, so a default address
                // cannot be made non-default here.
                add_adress_mrdz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (status.equals("1")) {
                            add_adress_mrdz.setChecked(true);
                            showToast("该地址是默认地址，不能设置");
                        }
                    }
                });
            }
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.add_adress_bc, R.id.add_adress_liner})
    public void OnClick(View view) {
        switch (view.getId()) {
            // 省/市/区
            case R.id.add_adress_liner:
                // Hiding the keyboard first keeps it from covering the picker.
                InputUtil.hideKeyboard(view);
                PickViewUtils.ShowAddressPickerView();
                break;

            // 保存
            case R.id.add_adress_bc:
                if (CheckData()) {
                    //    id	收货地址id（仅修改时）
                    //    shperson	收货人
                    //    mobile	联系电话
                    //    province	省
                    //    city	市
                    //    area	区
                    //    address	详细地址
                    //    status	状态1默认地址2非默认地址
                    Map<String, String> mMap = new HashMap<>();
                    // Only an edit sends the address id. Without it the request carries only the
                    // address fields.
                    if (type == 2) {
                        mMap.put("id", id);
                    }
                    mMap.put("shperson", add_adress_shr.getText().toString().trim());
                    mMap.put("mobile", add_adress_lxdh.getText().toString().trim());
                    mMap.put("province", gProvince);
                    mMap.put("city", gCity);
                    mMap.put("area", gArea);
                    mMap.put("address", add_adress_xxdz.getText().toString().trim());
                    // The status is taken from the checkbox: checked gives "1" and unchecked gives
                    // "2".
                    if (add_adress_mrdz.isChecked()) {
                        mMap.put("status", "1");
                    } else {
                        mMap.put("status", "2");
                    }
                    // The first argument is passed through unchanged. addAddress is the view
                    // callback that handles the reply.
                    getPresenter().addAddress("10024", mMap);
                }
                break;
            default:
                break;
        }
    }

    // 验证
    private boolean CheckData() {
        // The checks run in order and stop at the first failure, showing one toast and returning
        // false. For example, an empty name together with a bad phone reports only the name. The
        // name and the first phone test use the raw text, and the later tests trim it.
        if (StringUtil.isEmpty(add_adress_shr.getText().toString())) {
            showToast("收货人不能为空");
        } else if (StringUtil.isEmpty(add_adress_lxdh.getText().toString())) {
            showToast("联系电话不能为空");
        } else if (!StringUtil.isMobileNO(add_adress_lxdh.getText().toString().trim())) {
            showToast("联系电话格式错误");
        } else if (StringUtil.isEmpty(add_adress.getText().toString().trim())) {
            showToast("省/市/区不能为空");
        } else if (StringUtil.isEmpty(add_adress_xxdz.getText().toString().trim())) {
            showToast("详细地址不能为空");
        } else {
            return true;
        }
        return false;
    }


    @Override
    public void onAddressSelect(String provicePickerView, String cityPickerView, String areaPickerView) {
        gProvince = provicePickerView;
        gCity = cityPickerView;
        gArea = areaPickerView;
        // The label shows the trimmed parts, but save sends the untrimmed values stored above.
        add_adress.setText(gProvince.trim() + " " + gCity.trim() + " " + gArea.trim());
    }

    @Override
    public void addAddress(AddAdressABean addAdressABean) {
        if (type == 1) {
            showToast("添加地址成功");
        } else {
            showToast("修改地址成功");
        }
        // The result intent carries the server's copy of the saved address back to the calling
        // screen, and RESULT_OK marks success.
        Intent intent = new Intent();
        intent.putExtra("id", addAdressABean.getInfo().getId());
        intent.putExtra("shperson", addAdressABean.getInfo().getShperson());
        intent.putExtra("address", addAdressABean.getInfo().getAddress());
        intent.putExtra("province", addAdressABean.getInfo().getProvince());
        intent.putExtra("city", addAdressABean.getInfo().getCity());
        intent.putExtra("area", addAdressABean.getInfo().getArea());
        intent.putExtra("mobile", addAdressABean.getInfo().getMobile());
        setResult(RESULT_OK, intent);
        finish();
    }
}
