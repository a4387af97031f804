/*
 * Requests four runtime permissions when its button is tapped and reacts to the outcome. The
 * request is built on the PermissionPresenter singleton: it is initialised with this activity,
 * given the permissions, and told to report back to this PermissionView. The system's result
 * callback is forwarded to the same singleton, which leads to onAuthSuccess or onAuthFailure. On
 * failure, the user is offered the app's settings page.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.permission.PermissionPresenter;
import com.yang.base.permission.PermissionView;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.widgets.dialog.PromptDialog;

/**
 * 功能:动态获取权限
 */
public class PermissionActivity extends BaseActivity implements PermissionView {
    @Override
    public int getLayoutId() {
        return R.layout.act_permission;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("动态获取权限");
    }

    @Override
    public void requestData() {

    }

    /**
     * Only the id listed in the annotation is bound to this method.
     */
    @OnClick({R.id.act_permission_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_permission_btn:
                requestPermissions();
                break;
        }
    }

    private void requestPermissions() {
        // init with this activity comes first in the chain, so the singleton is pointed at this
        // screen before the permissions are added and requested.
        PermissionPresenter.getInstance()
                .init(this)
                .addPermission(Manifest.permission.READ_PHONE_STATE)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.CAMERA)
                .requestPermissions(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the raw result to the singleton is the route from the system callback to
        // onAuthSuccess or onAuthFailure.
        PermissionPresenter.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onAuthSuccess() {
        showToast("授权成功,继续执行操作");
    }

    @Override
    public void onAuthFailure() {
        PromptDialog mDialog = new PromptDialog(mContext, "抱歉，需允许权限才能正常使用APP，是否退出应用并前往设置？");
        mDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                // Builds a package: URI from this app's package name to open its settings page.
                // FLAG_ACTIVITY_NEW_TASK starts that page in its own task, and AppExit on the
                // lifecycle manager is called right after.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                ActivityLifecycleManage.getInstance().AppExit(mContext);
            }

            @Override
            public void onCancel() {

            }
        });
        mDialog.show();
    }
}
