/*
 * Callback contract with a single method that receives one TextView together with an array of
 * TextViews.
 */
package com.torvelio.mifengwangnew.widget.passwordDialog;

import android.widget.TextView;

public interface OnPasswordInputFinish {
    void inputFinish(TextView textView, TextView[] textViews);
}
