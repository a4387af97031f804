/*
 * Shows the platform introduction screen, where the presenter is asked for the about data and
 * aboutSuccess stores the service number and a hyperlink, showing the number in a text view. The
 * click handler reads those values back. The hotline row opens a confirmation dialog that calls
 * the displayed number, the feedback row opens the feedback screen, and the about row passes the
 * stored hyperlink to the about-us screen in a Bundle under the key "hyperlink".
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.bean.PlatformABean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.PlatformAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.PlatformAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.dialog.PromptDialog;

/**
 * <p>
 * 平台介绍
 */
public class PlatformActivity extends BaseActivity<PlatformAPresenter> implements PlatformAConTract.View {
    /**
     * Filled in aboutSuccess, but the dial code reads the number back from the text view rather
     * than from this field.
     */
    String tel;
    /**
     * Stays null until aboutSuccess runs, and is read only when the about-us row is tapped.
     */
    String hyperlink;
    @BindView(R.id.platfor_kfdh_text)
    TextView platfor_kfdh_text;

    @Override
    public int getLayoutId() {
        return R.layout.act_platform;
    }

    @Override
    public PlatformAPresenter initPresenter() {
        return new PlatformAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("平台介绍");
    }

    @Override
    public void requestData() {
        // Starts the load through the presenter with a fixed request code, and the view's
        // aboutSuccess callback is where the number and hyperlink get stored.
        getPresenter().aboutSuccess("10049");
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.platfor_kfdh, R.id.platfor_yjfk, R.id.platfor_gywm})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.platfor_kfdh:
                // Both the dialog text and the tel: URI read the displayed number at click time,
                // so the call goes to the same number the user sees.
                final PromptDialog dialog = new PromptDialog(PlatformActivity.this, "客服热线：" + platfor_kfdh_text.getText().toString());
                dialog.setBtnText("取消", "呼叫");
                dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        // ACTION_CALL places the call directly without the dialer's confirmation,
                        // so the app needs the CALL_PHONE permission; without it the dialer opens.
                        intent.setAction(ContextCompat.checkSelfPermission(PlatformActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + platfor_kfdh_text.getText().toString()));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.platfor_yjfk:
                gotoActivity(OpinionFeedBackActivity.class);
                break;
            case R.id.platfor_gywm:
                Bundle bundle = new Bundle();
                // If the about data has not arrived yet, this puts null under "hyperlink".
                bundle.putString("hyperlink", hyperlink);
                gotoActivity(AboutUsActivity.class, bundle);
                break;
        }
    }

    @Override
    public void aboutSuccess(PlatformABean bean) {
        // getList yields a single object here, and both the number and the hyperlink come from it.
        tel = bean.getList().getTel();
        platfor_kfdh_text.setText(tel);
        hyperlink = bean.getList().getHyperlink();
    }
}
