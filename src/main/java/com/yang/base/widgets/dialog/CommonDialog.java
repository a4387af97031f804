/*
 * Builds a bottom, full-width dialog with one text row per title and a thin separator between
 * rows. Clicking a row reports its index to the listener, if one is set, and dismisses the dialog;
 * the cancel view only dismisses. The listener can be set after construction because rows read the
 * field only at click time.
 */
package com.yang.base.widgets.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.base.R;

/**
 * 底部选项弹窗：一列选项加一个“取消”，点选项回调它的位置并关闭。
 */
public class CommonDialog extends BaseDialog {
    private OnClickListener onClickListener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_common;
    }

    public CommonDialog(Context context, String[] titles) {
        super(context);
        // Gravity and width are set after the base constructor has set the content, so the window
        // already exists.
        setGravity(Gravity.BOTTOM);
        setWidthPercent(1f);
        initView(context, titles);
    }

    private void initView(Context context, String[] titles) {
        LinearLayout dialog_common_items = findViewById(R.id.dialog_common_items);
        TextView dialog_common_cancel = findViewById(R.id.dialog_common_cancel);
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.length; i++) {
            // A separator goes before every row but the first, so 3 titles give 3 rows and 2
            // one-pixel lines; an empty array shows only cancel.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(ContextCompat.getColor(context, R.color.base_widgets_dialog_line));
                dialog_common_items.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
            TextView item = new TextView(context);
            item.setText(titles[i]);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setTextColor(ContextCompat.getColor(context, R.color.base_widgets_dialog_text));
            // The position is the index into titles, not among the container's children, which
            // also include separators.
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, a click still dismisses the dialog.
                    if (onClickListener != null)
                        onClickListener.onItemClick(position);
                    dismiss();
                }
            });
            // Row height is 50 dp rounded to the nearest pixel: at density 2.75, 137.5 plus 0.5
            // gives 138.
            dialog_common_items.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (50 * density + 0.5f)));
        }
        dialog_common_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {

        void onItemClick(int position);
    }
}
