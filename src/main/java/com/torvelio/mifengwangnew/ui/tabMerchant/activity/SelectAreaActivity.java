package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

/**
 * City picker for the merchant tab: a tapped city goes back as "CityName" with RESULT_OK.
 */
public class SelectAreaActivity extends BaseActivity {

    @BindView(R.id.select_area_list)
    ListView select_area_list;

    private String[] mCitys = {"北京市", "上海市", "广州市", "深圳市", "杭州市", "南京市", "苏州市",
            "武汉市", "长沙市", "成都市", "重庆市", "西安市", "郑州市", "天津市"};

    BaseCommonAdapter<String> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_select_area;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("选择城市");
        commonAdapter = new BaseCommonAdapter<String>(this, R.layout.act_select_area_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, String item, int position) {
                mHolder.setText(R.id.select_area_item_name, item);
            }
        };
        for (String city : mCitys) {
            commonAdapter.addData(city);
        }
        select_area_list.setAdapter(commonAdapter);
        select_area_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("CityName", commonAdapter.getAllData().get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void requestData() {

    }
}
