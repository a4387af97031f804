/*
 * Edits a remark and returns it to the caller. initView shows the text from the "remarks" extra in
 * an EditText with the cursor at its end. Tapping the title bar's right-hand "完成" button closes
 * the keyboard, returns the trimmed text under the same key with RESULT_OK, and finishes the
 * screen.
 */
package com.torvelio.mifengwangnew.ui.tabShoppingCart.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.templateMain.presenter.MainPresenter;
import com.yang.base.base.BaseActivity;

public class RemarkActivity extends BaseActivity {
    @BindView(R.id.remark_editText)
    EditText remark_editText;

    @Override
    public int getLayoutId() {
        return R.layout.act_remark;
    }

    @Override
    public MainPresenter initPresenter() {
        // No presenter, since this screen makes no requests.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("备注");
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setText("完成");
        // The starting Intent must carry extras with a non-null "remarks" string; otherwise
        // getExtras() or remarks.length() throws a NullPointerException.
        String remarks = getIntent().getExtras().getString("remarks");
        remark_editText.setText(remarks);
        // Places the cursor after the last character, for example at 5 for "hello", so typing
        // continues the existing remark.
        remark_editText.setSelection(remarks.length());
    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.title_bar_right_tv)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_right_tv:
                closeKeyboard(this);   //关闭软键盘
                Intent intent = new Intent();
                // Trimming means a remark of only spaces comes back as an empty string.
                intent.putExtra("remarks", remark_editText.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

}
