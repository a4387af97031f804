/*
 * A single screen whose button passes a fixed APK address to AppUpdate, which takes the update
 * from there.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.view.View;

import com.torvelio.mifengwangnew.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.versionUpdate.AppUpdate;

public class VersionUpdateActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.act_version_update;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("版本更新");
        findViewById(R.id.act_version_update_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new AppUpdate bound to this Activity, so repeated taps start
                // separate update calls.
                new AppUpdate(VersionUpdateActivity.this).updateApp("https://update.example/Data/upload/attachment/2018/01/5a5d9a40a23bc.apk");
            }
        });
    }

    @Override
    public void requestData() {

    }
}
