/*
 * Screen for editing the nickname. It fills the input from a "nickname" extra, and the save button
 * sends the trimmed text through the presenter. On success it shows a toast, closes the screen and
 * sets MyApp.personal_num to 1. Errors reported by the presenter are shown as toasts.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.PersonalDataABean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.UpdateNameAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.UpdateNameAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;

import java.util.HashMap;
import java.util.Map;

public class UpdateNameActivity extends BaseActivity<UpdateNameAPresenter> implements UpdateNameAConTract.View {

    @BindView(R.id.update_name)
    EditText update_name;

    String nickname;

    @Override
    public int getLayoutId() {
        return R.layout.act_update_name;
    }

    @Override
    public UpdateNameAPresenter initPresenter() {
        return new UpdateNameAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("修改昵称");
        // If there are no extras, neither text nor hint is set, so the field stays as the layout
        // defines it.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            nickname = bundle.getString("nickname");
            if (CheckUtil.isNotEmpty(nickname)){
                update_name.setText(nickname);
                // Moves the cursor to the end of the filled-in name, so typing adds to it.
                update_name.setSelection(update_name.getText().toString().length());
            }else {
                update_name.setHint("请输入昵称");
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


    @OnClick({R.id.set_name})
    public void onViewClicked() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("nickname",update_name.getText().toString().trim());
        getPresenter().update_name("10009",mMap);
    }


    @Override
    public void update_nameSuc(PersonalDataABean bean) {
        showToast("设置昵称成功");
        finish();
        // finish() only schedules the close, so this assignment still runs after it.
        MyApp.personal_num = 1;
    }
}
