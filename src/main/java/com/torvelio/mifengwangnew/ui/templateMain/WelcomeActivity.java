/*
 * Launch screen: it goes full screen over a transparent background and asks PermissionPresenter
 * for seven runtime permissions. When all are granted it reads the Welcome_State flag and, after a
 * one-second CountDownTimer, opens MainActivity with an enter animation if the flag is set, or
 * GuideActivity if not, finishing itself either way. When they are refused, a PromptDialog offers
 * the app's system settings page and an exit, or going on to MainActivity. System permission
 * results are passed to PermissionPresenter, whose callbacks drive the rest.
 */
package com.torvelio.mifengwangnew.ui.templateMain;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.WindowManager;

import com.torvelio.mifengwangnew.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.permission.PermissionPresenter;
import com.yang.base.permission.PermissionView;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.widgets.dialog.PromptDialog;

/**
 * 介绍: APP启动页
 */
public class WelcomeActivity extends BaseActivity implements PermissionView {
    /**
     * Created only in onAuthSuccess, so it stays null when permissions are refused, which is why
     * onDestroy checks it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Read from SPUtil with false as default, so a missing key sends the user to GuideActivity.
     */
    private boolean welcomeState;

    @Override
    public int getLayoutId() {
        //设置窗体背景色
        getWindow().setBackgroundDrawableResource(R.color.trans);
        //全屏显示，隐藏状态栏
        super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.act_welcome;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used for this screen.
        return null;
    }

    @Override
    public void initView() {
        // This activity is both the context for init and the PermissionView that gets
        // onAuthSuccess or onAuthFailure.
        PermissionPresenter.getInstance().init(this)
                .addPermission(Manifest.permission.READ_PHONE_STATE)
                .addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.CALL_PHONE)
                .addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.VIBRATE)
                .requestPermissions(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        // 权限未通过时计时器未创建
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionPresenter.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onAuthSuccess() {
        welcomeState = (boolean) SPUtil.get(mContext, "Welcome_State", false);
        // Total time and interval are both 1000 ms and onTick is empty, so only onFinish matters:
        // one jump after one second.
        mCountDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (WelcomeActivity.this.welcomeState) {
                    // 跳转主页面
                    gotoActivity(MainActivity.class);
                    //切换动画
                    overridePendingTransition(R.anim.act_main_enter_anim, 0);
                    WelcomeActivity.this.finish();
                } else {
                    gotoActivity(GuideActivity.class);
                    WelcomeActivity.this.finish();
                }
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onAuthFailure() {
        PromptDialog mDialog = new PromptDialog(mContext, "抱歉，需允许权限才能正常使用APP，是否退出应用并前往设置？");
        mDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                // Cancel goes on into MainActivity without the refused permissions.
                gotoActivity(MainActivity.class);
            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Opens this package's app details page in system settings in a new task, then
                // exits the app through AppExit.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                ActivityLifecycleManage.getInstance().AppExit(mContext);
            }
        });
        mDialog.show();
    }
}
