/*
 * Shows industry categories fetched from the presenter and returns the one the user taps. The
 * caller may pass "select_id" to highlight a current choice. requestData sends code "20001" with
 * no parameters, and the success callback appends the categories to the adapter. Tapping a row's
 * name returns RESULT_OK with "select_id" and "select_name" and finishes.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.bean.IndustryClassificationBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.IndustryClassificationConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.IndustryClassificationPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 行业分类
 */
public class IndustryClassificationActivity extends BaseActivity<IndustryClassificationPresenter> implements IndustryClassificationConTract.View {

    @BindView(R.id.classification_list)
    ListView classification_list;
    private BaseCommonAdapter<IndustryClassificationBean.CateBean> commonAdapter;

    /**
     * The caller's current category id, or null when none was passed; convert compares it with
     * each row's id.
     */
    private String select_Id;


    /**
     * -1 means no bound row has matched select_Id yet. It is set inside convert and never reset,
     * so once a match is found it stays on that position.
     */
    int select_postition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.act_industry_classification;
    }

    @Override
    public IndustryClassificationPresenter initPresenter() {
        return new IndustryClassificationPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("行业分类");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            select_Id = bundle.getString("select_id");
        }
        initAdapter();
    }

    @Override
    public void requestData() {
        Map<String, String> params = new HashMap<>();
        getPresenter().industry_classification("20001", params);

    }


    private void initAdapter() {
        commonAdapter = new BaseCommonAdapter<IndustryClassificationBean.CateBean>(this, R.layout.act_industry_classification_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, IndustryClassificationBean.CateBean item, int position) {

                mHolder.setText(R.id.classification_item_name, item.getName());

                // convert runs as each row is bound, so the match is recorded only when its row is
                // drawn. If select_Id "5" belongs to position 3, rows 0 to 2 are drawn black and
                // row 3 in the theme color.
                if (StringUtil.isNotEmpty(select_Id)) {
                    if (select_Id.equals(item.getId())) {
                        select_postition = position;
                    }
                }
                if (select_postition == position) {
                    mHolder.setTextColor(R.id.classification_item_name, ContextCompat.getColor(IndustryClassificationActivity.this, R.color.theme_color));
                } else {
                    mHolder.setTextColor(R.id.classification_item_name, ContextCompat.getColor(IndustryClassificationActivity.this, R.color.black));
                }

                // The background is set on every bind because list rows are recycled between
                // positions.
                mHolder.setBackgroundResource(R.id.classification_item_name, R.color.white);
                // The click handler fetches the item by the position passed back, not by the item
                // captured for this bind, so it reads the row currently at that position.
                mHolder.setOnClickListener(R.id.classification_item_name, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {

                        IndustryClassificationBean.CateBean cateBean = commonAdapter.getDataByPosition(position);
                        Intent intent = new Intent();
                        intent.putExtra("select_id", cateBean.getId());
                        intent.putExtra("select_name", cateBean.getName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        };
        // The adapter is attached empty in initView; rows appear only when the success callback
        // adds data.
        classification_list.setAdapter(commonAdapter);

    }


    @Override
    public void industry_classificationSuc(IndustryClassificationBean bean) {
        // Categories are appended, not replaced, so each later success adds its list after the
        // rows already shown.
        commonAdapter.addAllData(bean.getCate());
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
