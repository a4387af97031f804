/*
 * Collects written feedback and submits it. The save button rejects empty text, otherwise it sends
 * the text as "content" under code "10023" through the presenter. On success the user is thanked
 * and the screen closes. requestData is empty, so nothing is loaded when the screen opens.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.OpinionFeedBackAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.OpinionFeedBackAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;

import java.util.HashMap;
import java.util.Map;

/* 意见反馈 */
public class OpinionFeedBackActivity extends BaseActivity<OpinionFeedBackAPresenter> implements OpinionFeedBackAConTract.View {

    @BindView(R.id.opimiom_feed_back_edit)
    EditText opimiom_feed_back_edit;

    @Override
    public OpinionFeedBackAPresenter initPresenter() {
        return new OpinionFeedBackAPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_opinion_feed_back;
    }

    @Override
    public void initView() {
        setTitleBar("意见反馈");
    }

    @Override
    public void requestData() {
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.opimiom_feed_back_bc})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.opimiom_feed_back_bc:// 保存
                // Empty input only shows a prompt and returns; the text is sent unchanged, with no
                // trimming.
                if (CheckUtil.isEmpty(opimiom_feed_back_edit.getText().toString())) {
                    showToast("请输入您的建议");
                    return;
                }
                Map<String, String> mMap = new HashMap<String, String>();
                mMap.put("content", opimiom_feed_back_edit.getText().toString());// 留言内容
                // Nothing more happens here; the outcome arrives later through messageSuccess or
                // showErrorMsg.
                getPresenter().message("10023", mMap);
                break;
        }
    }

    @Override
    public void messageSuccess() {
        showToast("提交成功，感谢您的反馈");
        // The screen closes only on success; an error toast leaves the typed text in place for
        // another try.
        this.finish();
    }
}
