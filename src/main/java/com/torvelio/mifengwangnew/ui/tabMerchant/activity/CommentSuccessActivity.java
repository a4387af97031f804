/*
 * Confirmation screen that CommentActivity opens after a merchant review is posted; it sets its
 * title, loads no data, shows errors as toasts and closes itself when the finish button is tapped.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

import android.view.View;

import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.CommentSuccessAConTract;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.CommentSuccessAPresenter;
import com.yang.base.base.BaseActivity;

public class CommentSuccessActivity extends BaseActivity<CommentSuccessAPresenter> implements CommentSuccessAConTract.View {

    @Override
    public int getLayoutId() {
        return R.layout.act_comment_success;
    }

    @Override
    public CommentSuccessAPresenter initPresenter() {
        return new CommentSuccessAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("评价成功");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.comment_success_finish})
    public void OnClick(View v) {
        // Only comment_success_finish is bound, and tapping it just finishes this screen, which
        // returns to whatever lies below it on the back stack.
        switch (v.getId()) {

            case R.id.comment_success_finish:
                finish();
                break;
        }
    }
}
