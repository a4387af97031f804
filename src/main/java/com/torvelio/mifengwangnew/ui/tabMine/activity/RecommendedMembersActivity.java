/*
 * Recommended-members screen where requestData asks the presenter for data with type "2" under a
 * fixed request code. getRecommendedMembersSuc hands the value of getIiuv_code to
 * GlideUtils.loadImg for the ImageView. The invite button builds a bottom share dialog whose grid
 * lists four targets. A tap checks that the matching client app is installed, then setPlatform
 * shares a web card through UMeng's ShareAction, and shareListener toasts the result. onDestroy
 * releases the UMShareAPI instance.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.Share_Dialog_Bean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.RecommendedMembersABean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.RecommendedMembersAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.RecommendedMembersAPresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 推荐会员
 */
public class RecommendedMembersActivity extends BaseActivity<RecommendedMembersAPresenter> implements RecommendedMembersAConTract.View {
    @BindView(R.id.recommended_members_code)
    ImageView recommended_members_code;
    /**
     * Replaced with a fresh list each time the dialog is built, so repeated taps do not stack
     * duplicate entries.
     */
    List<Share_Dialog_Bean> menus;

    @Override
    public int getLayoutId() {
        return R.layout.act_recommended_members;
    }

    @Override
    public RecommendedMembersAPresenter initPresenter() {
        return new RecommendedMembersAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("推荐会员");
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("type", "2");
        getPresenter().getRecommendedMembers("10043", mMap);
    }

    @Override
    public void getRecommendedMembersSuc(RecommendedMembersABean bean) {
        GlideUtils.loadImg(this, bean.getIiuv_code(), recommended_members_code);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.recommended_members_yqhy)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.recommended_members_yqhy:
                initShareDialog();
                break;
        }
    }

    private void initShareDialog() {
        menus = new ArrayList<>();
        final BaseDialog dialog = new BaseDialog(this) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_homepage_share;
            }
        };
        // The cancel view is looked up on the dialog, because it lives in the dialog's layout and
        // not in the activity's.
        TextView homepage_share_qx = dialog.findViewById(R.id.homepage_share_qx);
        homepage_share_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The add order fixes the grid positions, and onItemClick's cases 0 to 3 assume WeChat,
        // QQ, Moments, QQ Zone in exactly this order.
        menus.add(new Share_Dialog_Bean(R.mipmap.share_weiixn, "微信"));
        menus.add(new Share_Dialog_Bean(R.mipmap.share_qq, "QQ"));
        menus.add(new Share_Dialog_Bean(R.mipmap.share_weiixn_quan, "微信朋友圈"));
        menus.add(new Share_Dialog_Bean(R.mipmap.share_qqzone, "QQ空间"));
        GridViewScroll gridViewForScrollView = dialog.findViewById(R.id.homepage_share_gv);
        BaseCommonAdapter<Share_Dialog_Bean> commonAdapter = new BaseCommonAdapter<Share_Dialog_Bean>(this, R.layout.share_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, Share_Dialog_Bean item, int position) {
                mHolder.setText(R.id.share_item_name, item.getName());
                mHolder.setImageResource(R.id.share_item_img, item.getImg());
            }
        };
        commonAdapter.addAllData(menus);
        gridViewForScrollView.setAdapter(commonAdapter);
        gridViewForScrollView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // 微信
                        if (UMShareAPI.get(RecommendedMembersActivity.this).isInstall(RecommendedMembersActivity.this, SHARE_MEDIA.WEIXIN)) {
                            setPlatform(SHARE_MEDIA.WEIXIN);
                        } else
                            showToast("请先安装微信客户端");
                        break;
                    case 1:
                        // QQ
                        if (UMShareAPI.get(RecommendedMembersActivity.this).isInstall(RecommendedMembersActivity.this, SHARE_MEDIA.QQ)) {
                            setPlatform(SHARE_MEDIA.QQ);
                        } else
                            showToast("请先安装QQ客户端");
                        break;
                    case 2:
                        // 微信朋友圈
                        if (UMShareAPI.get(RecommendedMembersActivity.this).isInstall(RecommendedMembersActivity.this, SHARE_MEDIA.WEIXIN)) {
                            setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                        } else
                            showToast("请先安装微信客户端");

                        break;
                    case 3:
                        // QQ空间
                        if (UMShareAPI.get(RecommendedMembersActivity.this).isInstall(RecommendedMembersActivity.this, SHARE_MEDIA.QQ)) {
                            setPlatform(SHARE_MEDIA.QZONE);
                        } else
                            showToast("请先安装QQ客户端");
                        break;
                }
                // The dialog closes after any tap, whether sharing started or the install toast
                // was shown.
                dialog.dismiss();
            }
        });
        // The dialog is anchored at the bottom with width percent 1, and a tap outside it also
        // closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidthPercent(1);
        dialog.show();
    }

    /**
     * 分享
     *
     * @param share_media
     */
    private void setPlatform(SHARE_MEDIA share_media) {
        UMImage mUMImage = new UMImage(this, R.mipmap.logo);
        // The logo is compressed by scaling and set as its own thumbnail before serving as the web
        // card's thumbnail.
        mUMImage.compressStyle = UMImage.CompressStyle.SCALE;
        mUMImage.setThumb(mUMImage);
        ShareAction mShareAction = new ShareAction(this);
        UMWeb mUMWeb = new UMWeb("http://download.example/download/index.html");
        mUMWeb.setTitle("百商汇购");
        mUMWeb.setDescription("助百万民众致富， 聚千万商家正品， 汇亿万消费者需要。");
        mUMWeb.setThumb(mUMImage);
        // The share's start, success, error and cancel callbacks all arrive in shareListener.
        mShareAction.withMedia(mUMWeb).setPlatform(share_media).setCallback(shareListener).share();
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
            // String.valueOf turns a null exception message into "null", so the log call still
            // gets a non-null string.
            Log.e("失败原因===", String.valueOf(t.getMessage()));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("分享取消");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the UMShareAPI.get(this) calls used for install checks, and releases that
        // instance when the screen is destroyed.
        UMShareAPI.get(this).release();
    }
}
