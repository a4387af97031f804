/*
 * Shows a confirm/cancel prompt on BaseDialog, using the dlg_prompt layout at 80 percent width.
 * Each button calls the optional listener first and then dismisses the dialog. The title, body,
 * button labels and cancel button can be changed after construction.
 */
package com.yang.base.widgets.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yang.base.R;
import com.yang.base.utils.check.CheckUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PromptDialog extends BaseDialog {

    private TextView dlg_prompt_cancel, dlg_prompt_confirm, dlg_prompt_title, dlg_prompt_content;
    private View dlg_prompt_line;
    private OnDialogClickListener onDialogClickListener;

    @Override
    public int getLayoutResId() {
        return R.layout.dlg_prompt;
    }

    /**
     * initView looks up views as soon as super returns, so the layout from getLayoutResId must
     * already be set by then.
     */
    public PromptDialog(Context context, String content) {
        super(context);
        setWidthPercent(0.8f);
        initView(content);
    }

    private void initView(String content) {
        dlg_prompt_title = findViewById(R.id.dlg_prompt_title);
        dlg_prompt_content = findViewById(R.id.dlg_prompt_content);
        dlg_prompt_cancel = findViewById(R.id.dlg_prompt_cancel);
        dlg_prompt_line = findViewById(R.id.dlg_prompt_line);
        dlg_prompt_confirm = findViewById(R.id.dlg_prompt_confirm);
        setContent(content);
        dlg_prompt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClickListener != null)
                    onDialogClickListener.onCancel();
                // PromptDialog.super reaches BaseDialog's dismiss from inside the anonymous
                // listener.
                PromptDialog.super.dismiss();
            }
        });
        dlg_prompt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClickListener != null)
                    onDialogClickListener.onConfirm();
                PromptDialog.super.dismiss();
            }
        });
    }

    /**
     * Hides the cancel button together with its divider line.
     */
    public void hiddenCancel() {
        dlg_prompt_cancel.setVisibility(View.GONE);
        dlg_prompt_line.setVisibility(View.GONE);
    }

    /**
     * A label that CheckUtil rejects keeps its current text, so one button can be renamed on its
     * own.
     */
    public void setBtnText(String cancelText, String confirmText) {
        if (CheckUtil.isNotEmpty(cancelText))
            dlg_prompt_cancel.setText(cancelText);
        if (CheckUtil.isNotEmpty(confirmText))
            dlg_prompt_confirm.setText(confirmText);
    }

    public void setTitleVisible(@Visibility int visible) {
        dlg_prompt_title.setVisibility(visible);
    }

    /**
     * A usable title also makes the title view visible. A rejected title changes nothing,
     * visibility included.
     */
    public void setTitleText(String titleText) {
        if (CheckUtil.isNotEmpty(titleText)) {
            dlg_prompt_title.setVisibility(View.VISIBLE);
            dlg_prompt_title.setText(titleText);
        }
    }

    /**
     * Rejected content is not ignored as in the other setters; the body shows a fixed placeholder
     * instead.
     */
    public void setContent(String content) {
        if (CheckUtil.isNotEmpty(content)) {
            dlg_prompt_content.setText(content);
        } else {
            dlg_prompt_content.setText("？");
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * This annotation lists no values, so it only marks the parameter and the compiler checks
     * nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {
    }

    /**
     * Callbacks run before the dialog dismisses itself. Without a listener, the buttons only
     * dismiss.
     */
    public interface OnDialogClickListener {

        void onCancel();

        void onConfirm();
    }
}
