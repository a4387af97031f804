/*
 * Shows the about page, where the version line is filled in after a request for the latest version
 * number. The agreement entry opens a web page with the link passed in the launching intent.
 * Tapping the version row offers a download prompt when the server's version is higher than the
 * installed version code. version_number stays null until that request succeeds, and the update
 * prompt is skipped while it is null.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.CommonWebviewActivity;
import com.torvelio.mifengwangnew.ui.templateMain.presenter.MainPresenter;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.system.VersionUtil;
import com.yang.base.versionUpdate.AppUpdate;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.about_us_dqbb_text)
    TextView about_us_dqbb_text;
    /**
     * Link from the launching intent's hyperlink extra, which stays null when the intent has no
     * extras.
     */
    String hyperlink;
    String version_number;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public MainPresenter initPresenter() {
        // No presenter is used here, because the version request goes straight through OkHttpUtil.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("关于我们");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            hyperlink = bundle.getString("hyperlink");
        }
    }

    @Override
    public void requestData() {
        // The request sends an empty parameter map, so only the packet id identifies it.
        Map<String, String> mMap = new HashMap<>();
        OkHttpUtil.post(this, "10050", mMap, new MyStringCallback() {
            @Override
            protected void _onBefore(String title) {
                showLoadingDialog(title);

            }

            @Override
            protected void _onAfter() {
                dismissLoadingDialog();
            }

            @Override
            protected void _onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    version_number = jsonObject.optString("version_number");
                    // Compares integer version codes, not names. For example, installed code 5
                    // against a server value of "6" shows the new-version text, while 6 against
                    // "6" shows the installed version name.
                    if (VersionUtil.getVersionCode(AboutUsActivity.this) < Integer.parseInt(version_number))
                        about_us_dqbb_text.setText("有新版本");
                    else
                        about_us_dqbb_text.setText(VersionUtil.getVersionName(AboutUsActivity.this));
                } catch (JSONException e) {
                    // A malformed response is only logged, which leaves the text unchanged and
                    // version_number as it was.
                    e.printStackTrace();
                }
            }

            @Override
            protected void _onError(String message) {
                showToast(message);
            }
        });
    }


    @OnClick({R.id.about_us_xy, R.id.about_us_dqbb_liner})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.about_us_xy:
                Bundle bundle = new Bundle();
                bundle.putString("data", hyperlink);
                gotoActivity(CommonWebviewActivity.class, bundle);
                break;
            case R.id.about_us_dqbb_liner:
                inUpdate();
                break;
        }
    }

    private void inUpdate() {
        // The null check means taps before a successful version response do nothing, and equal or
        // lower server versions also show no prompt.
        if (version_number != null && VersionUtil.getVersionCode(this) < Integer.parseInt(version_number)) {
            final PromptDialog dialog = new PromptDialog(this, "版本更新了,是否立即下载~");
            dialog.setBtnText("取消", "确定");
            dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    // Confirm starts the download through AppUpdate with a fixed package address,
                    // and the dialog is not dismissed here.
                    new AppUpdate(AboutUsActivity.this).updateApp("https://shop.example/download/bsh.apk");
                }
            });
            dialog.show();
        }
    }
}
