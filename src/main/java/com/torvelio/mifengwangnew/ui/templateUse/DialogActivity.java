/*
 * Demonstrates two dialog widgets from one click handler. The activity registers itself as the
 * click listener for three buttons in initView, and onClick dispatches on the view id. The prompt
 * button opens two PromptDialog instances in a row. The common button opens a CommonDialog listing
 * three actions and toasts the chosen position. No presenter or data request is used.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.view.View;

import com.torvelio.mifengwangnew.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.toast.ToastUitl;
import com.yang.base.widgets.dialog.CommonDialog;
import com.yang.base.widgets.dialog.PromptDialog;

/**
 * 功能:公共弹窗框
 */
public class DialogActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.act_dialog;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("公共弹窗框");
        // All three buttons share this activity as their listener; onClick tells them apart by id,
        // and an id without a case does nothing.
        findViewById(R.id.act_dialog_prompt).setOnClickListener(this);
        findViewById(R.id.act_dialog_common).setOnClickListener(this);
        findViewById(R.id.act_dialog_basepopupwindow).setOnClickListener(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_dialog_prompt:
                // Both prompts are shown back to back from a single click. The first calls
                // hiddenCancel; the second instead sets its title to View.VISIBLE.
                PromptDialog promptDialog = new PromptDialog(mContext, "是否确定删除该商品？");
                promptDialog.hiddenCancel();
                // Both callbacks are empty, so this activity takes no action on either choice.
                promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                promptDialog.show();

                PromptDialog promptDialog2 = new PromptDialog(mContext, "是否确定删除该商品，删除后将不能恢复，删除后将不能恢复？？？");
                promptDialog2.setTitleVisible(View.VISIBLE);
                promptDialog2.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                promptDialog2.show();
                break;
            case R.id.act_dialog_common:
                String[] titles = new String[]{"添加", "编辑", "删除"};
                CommonDialog mCommonDialog = new CommonDialog(this, titles);
                mCommonDialog.setOnClickListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position + "" turns the int reported by the dialog into the toast text;
                        // for example, 2 becomes "2".
                        ToastUitl.showShort(DialogActivity.this, position + "");
                    }
                });
                mCommonDialog.show();
                break;
        }
    }
}
