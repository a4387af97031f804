/*
 * Shows the user's invite QR code page. requestData asks the presenter for the code with type "1",
 * and getQRCodeSuc loads the avatar and the code image into the bound ImageViews through
 * GlideUtils and sets the nickname. Errors only show a toast, leaving the views as they were.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.QRCodeABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.QRCodeAConTract;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.QRCodeAPresenter;
import com.yang.base.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码
 */

public class QRCodeActivity extends BaseActivity<QRCodeAPresenter> implements QRCodeAConTract.View {


    @Override
    public int getLayoutId() {
        return R.layout.act_qr_code;
    }

    @Override
    public QRCodeAPresenter initPresenter() {
        return new QRCodeAPresenter(this);
    }

    @BindView(R.id.invite_code_img)
    ImageView invite_code_img;
    @BindView(R.id.invite_code_head)
    ImageView invite_code_head;
    @BindView(R.id.invite_code_name)
    TextView invite_code_name;

    @Override
    public void initView() {
        setTitleBar("二维码");
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("type", "1");
        getPresenter().getQRCode("10043", mMap);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getQRCodeSuc(QRCodeABean bean) {
        // The QR code is not drawn locally: getIiuv_code goes to the same image loader as the
        // avatar.
        GlideUtils.loadImg(this, bean.getAvatar(), invite_code_head);
        invite_code_name.setText(bean.getNickname());
        GlideUtils.loadImg(this, bean.getIiuv_code(), invite_code_img);
    }
}
