/*
 * Builds a loading dialog from a fixed layout and style, sized to wrap its content. An optional
 * message can be set at construction or later through setContent.
 */
package com.yang.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.yang.base.R;
import com.yang.base.utils.check.CheckUtil;

public class LoadingDialog extends Dialog {
    private TextView dialog_loading_tv;

    public LoadingDialog(Context mContext, String content) {
        super(mContext, R.style.style_dialog_no_fuzzy);
        setCancelable(true);//能否取消
        setCanceledOnTouchOutside(false);//默认true，外部touch取消

        setContentView(R.layout.dialog_loading);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;//宽高可设置具体大小
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setWindowAnimations(R.style.DialogCentreAnim);
        initView(content);
    }

    private void initView(String content) {
        dialog_loading_tv = findViewById(R.id.dialog_loading_tv);
        // If CheckUtil rejects the message, the text from the layout stays.
        if (CheckUtil.isNotEmpty(content)) {
            dialog_loading_tv.setText(content);
        }
    }

    /**
     * Can change the message while the dialog is showing. Rejected text is ignored and does not
     * clear the current message.
     */
    public void setContent(String content) {
        if (CheckUtil.isNotEmpty(content)) {
            dialog_loading_tv.setText(content);
        }
    }
}
