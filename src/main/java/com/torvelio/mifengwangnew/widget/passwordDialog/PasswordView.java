/*
 * Six-digit payment password entry: an inflated layout holds the title, the forgot-password link
 * and the box and keypad containers, and the six boxes and the 12-key keypad are built in code.
 * Every key press goes through onKey, which edits the shared StringBuilder, redraws the boxes as
 * dots through showPassword and calls the finish listener when the sixth digit lands. Callers read
 * the digits with getStrPassword and reset with qing.
 */
package com.torvelio.mifengwangnew.widget.passwordDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.mifengwangnew.R;

/**
 * 6 位支付密码输入：标题、6 个密码格、“忘记密码？”和自带的数字键盘。
 * 输满 6 位时回调 OnPasswordInputFinish(标题, 6 个密码格)，用 getStrPassword 取密码。
 */
public class PasswordView extends LinearLayout {
    private static final int LENGTH = 6;
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    private final StringBuilder mPassword = new StringBuilder();
    private final TextView[] mBoxes = new TextView[LENGTH];
    private TextView mTitle;
    private TextView mForget;
    private OnPasswordInputFinish mFinishListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.widget_password_view, this, true);
        mTitle = findViewById(R.id.widget_password_title);
        mForget = findViewById(R.id.widget_password_forget);

        LinearLayout boxes = findViewById(R.id.widget_password_boxes);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = (TextView) LayoutInflater.from(context).inflate(R.layout.widget_password_box, boxes, false);
            boxes.addView(box);
            mBoxes[i] = box;
        }

        LinearLayout keys = findViewById(R.id.widget_password_keys);
        LinearLayout row = null;
        // Keys go three per row, and indices 0, 3, 6 and 9 each start a new row, so the 12 entries
        // make four rows with the blank entry left of 0 and delete to its right.
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                keys.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final String key = KEYS[i];
            TextView keyView = (TextView) LayoutInflater.from(context).inflate(R.layout.widget_password_key, row, false);
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            // The blank key is added only to fill its grid slot and gets no click listener, so
            // tapping it does nothing.
            if (key.length() > 0) {
                keyView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKey(key);
                    }
                });
            }
            row.addView(keyView);
        }
    }

    private void onKey(String key) {
        if ("删除".equals(key)) {
            if (mPassword.length() > 0) {
                mPassword.deleteCharAt(mPassword.length() - 1);
            }
            showPassword();
            return;
        }
        // Digits after the sixth are ignored, so the finish listener fires once per full entry and
        // fires again only after a delete and a new digit.
        if (mPassword.length() >= LENGTH) {
            return;
        }
        mPassword.append(key);
        showPassword();
        // Fires only when this append has made the length exactly 6.
        if (mPassword.length() == LENGTH && mFinishListener != null) {
            mFinishListener.inputFinish(mTitle, mBoxes);
        }
    }

    private void showPassword() {
        for (int i = 0; i < LENGTH; i++) {
            // The boxes show how many digits were entered, not the digits themselves: with 2
            // entered, boxes 0 and 1 show a dot and boxes 2 to 5 are blank.
            mBoxes[i].setText(i < mPassword.length() ? "●" : "");
        }
    }

    /**
     * 清空已输入的密码
     */
    public void qing() {
        mPassword.setLength(0);
        showPassword();
    }

    /**
     * 点“忘记密码？”时回调
     */
    public void OnWangjilListener(final OnWangjilListener listener) {
        // The click handler holds the listener and passes it the forgot-password view itself.
        mForget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(v);
            }
        });
    }

    public void setOnFinishInput(OnPasswordInputFinish listener) {
        mFinishListener = listener;
    }

    /**
     * 已输入的密码(数字串)
     */
    public String getStrPassword() {
        return mPassword.toString();
    }

    /**
     * “忘记密码？”
     */
    public interface OnWangjilListener {
        void onCancel(View view);
    }
}
