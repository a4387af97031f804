/*
 * Shows one post with its author header, images, like and comment counts and its comment list, and
 * lets the user add a comment or toggle a like. initView reads dynamic_id from the launch extras
 * and attaches the comment adapter. requestData sends that id to the presenter under code "10034",
 * and the presenter answers through dynamic_detailsSuc. That callback refills the comments,
 * redraws the like button and counts, and fills the header and image grid only on its first call.
 * A comment goes through the presenter under "10036", while a like goes straight through
 * OkHttpUtil under "10035". Both run requestData again on success, so the screen is reloaded from
 * the server.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommentDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.CommentDetailsConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.CommentDetailsPresenter;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.torvelio.mifengwangnew.widget.PhotoViewpageActiviy;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.ListViewScroll;
import com.yang.base.widgets.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the View side of CommentDetailsConTract: the presenter built in initPresenter calls back
 * into showErrorMsg, dynamic_detailsSuc and dynamic_commentariesSuc.
 */
public class CommentDetailsActivity extends BaseActivity<CommentDetailsPresenter> implements CommentDetailsConTract.View {

    /**
     * 头像
     */
    @BindView(R.id.comment_details_head)
    RoundImageView comment_details_head;
    /**
     * 用户名
     */
    @BindView(R.id.comment_details_name)
    TextView comment_details_name;
    /**
     * 发布时间
     */
    @BindView(R.id.comment_details_time)
    TextView comment_details_time;
    /**
     * 内容
     */
    @BindView(R.id.comment_details_content)
    TextView comment_details_content;
    /**
     * 评论
     */
    @BindView(R.id.comment_details_pl)
    TextView comment_details_pl;
    /**
     * 点赞
     */
    @BindView(R.id.comment_details_dz)
    TextView comment_details_dz;
    /**
     * 动态图片
     */
    @BindView(R.id.comment_details_grid)
    GridViewScroll comment_details_grid;
    /**
     * 评论内容
     */
    @BindView(R.id.comment_details_list)
    ListViewScroll comment_details_list;
    /**
     * Adapter for the comment list; it is created once in initView and refilled on every detail
     * response.
     */
    private BaseCommonAdapter<CommentDetailsBean.ListBean.CommentBean> commonAdapter;
    /**
     * Staging copy of the latest comments; dynamic_detailsSuc clears and refills it before handing
     * it to the adapter.
     */
    private List<CommentDetailsBean.ListBean.CommentBean> mdata;
    /**
     * Adapter for the post's image grid; it is built only on the first detail response, because of
     * isFirst.
     */
    BaseCommonAdapter<String> gridcommonAdapter;

    /**
     * Holds the most recently shown comment dialog; dynamic_commentariesSuc dismisses it, so a
     * comment can only succeed after showEdittext has created one.
     */
    private Dialog inputDialog;

    /**
     * Id of the post, read from the "dynamic_id" extra; it stays null when the activity is started
     * without extras, and is then sent as null in every request map.
     */
    String dynamic_id;
    /**
     * Stays true until the first detail response has filled the header and grid; later reloads
     * after a like or comment update only the comments, counts and like state.
     */
    boolean isFirst = true;

    @Override
    public int getLayoutId() {
        return R.layout.act_comment_details;
    }

    @Override
    public CommentDetailsPresenter initPresenter() {
        return new CommentDetailsPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("详情");
        mdata = new ArrayList<>();
        // getExtras returns null when the intent carries no extras, hence the check.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            dynamic_id = bundle.getString("dynamic_id");
        }

        // Each row shows the avatar, nickname, time and text of one comment; rows are supplied
        // later by dynamic_detailsSuc.
        commonAdapter = new BaseCommonAdapter<CommentDetailsBean.ListBean.CommentBean>(mContext, R.layout.act_comment_details_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, CommentDetailsBean.ListBean.CommentBean item, int position) {
                GlideUtils.loadImg(CommentDetailsActivity.this, item.getAvatar(), (ImageView) mHolder.getView(R.id.comment_details_item_head));
                mHolder.setText(R.id.comment_details_item_name, item.getNickname());
                mHolder.setText(R.id.comment_details_item_time, item.getCreate_time());
                mHolder.setText(R.id.comment_details_item_content, item.getContent());

            }
        };
        comment_details_list.setAdapter(commonAdapter);
    }

    @Override
    public void requestData() {
        // Also called after a successful like, unlike or comment, which reloads the whole post
        // rather than patching the view locally.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("dynamic_id", dynamic_id);
        getPresenter().dynamic_details("10034", mMap);
    }

    @OnClick({R.id.comment_details_pl_liner})
    public void OnClick(View v) {
        // Only comment_details_pl_liner is bound through @OnClick, so the switch has a single
        // case.
        switch (v.getId()) {
            case R.id.comment_details_pl_liner:
                showEdittext();
                break;
        }
    }

    /**
     * 弹出评论输入框
     */
    public void showEdittext() {
        // Every tap inflates a new view and dialog, and inputDialog is overwritten to point at the
        // newest one.
        View view = this.getLayoutInflater().inflate(R.layout.dialog_comments_layout, null);
        inputDialog = new Dialog(this, R.style.transparentFrameWindowStyle2);
        inputDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = inputDialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        // Makes the dialog full width with content height; bottom gravity is applied only after
        // show.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        inputDialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        inputDialog.setCanceledOnTouchOutside(true);
        inputDialog.show();
        inputDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView btn = view.findViewById(R.id.reply_send_btn);
        final EditText editText = view.findViewById(R.id.reply_content);
        editText.setHint("我也说一句...");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed before checking, so text made only of spaces, such as "   ",
                // counts as empty and sends no request.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    showToast("评论内容不能为空");
                } else {
                    // The trimmed text is posted; the dialog stays open until
                    // dynamic_commentariesSuc dismisses it.
                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("dynamic_id", dynamic_id);
                    mMap.put("content", editText.getText().toString().trim());
                    getPresenter().dynamic_commentaries("10036", mMap);
                }
            }
        });

        // Restores the hint each time this dialog closes, including taps outside it.
        inputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                editText.setHint("我也说一句...");
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void dynamic_detailsSuc(CommentDetailsBean commentDetailsBean) {
        // Old rows are dropped before new ones are added, so repeated reloads do not duplicate
        // comments.
        mdata.clear();
        mdata.addAll(commentDetailsBean.getList().getComment());
        if (commonAdapter.getCount() > 0) {
            commonAdapter.clearData();
        }
        commonAdapter.addAllData(mdata);

        // is_dz 0 means not liked: grey icon, black text, and a tap sends type "1". is_dz 1 means
        // liked: selected icon, theme colour, and a tap sends type "2". Any other value leaves the
        // icon, colour and earlier listener unchanged.
        if (commentDetailsBean.getList().getIs_dz() == 0) {
            Drawable left = ContextCompat.getDrawable(this, R.mipmap.dpxq_dz_unselect);
            comment_details_dz.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
            comment_details_dz.setTextColor(ContextCompat.getColor(this, R.color.black));
            comment_details_dz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("dynamic_id", dynamic_id);
                    mMap.put("type", "1");
                    // The like request bypasses the presenter. The loading dialog is shown in
                    // _onBefore and hidden in _onAfter, and on success requestData reloads so the
                    // next is_dz value installs the opposite listener.
                    OkHttpUtil.post(CommentDetailsActivity.this, "10035", mMap, new MyStringCallback() {
                        @Override
                        protected void _onBefore(String msg) {
                            CommentDetailsActivity.this.showLoadingDialog(msg);
                        }

                        @Override
                        protected void _onAfter() {
                            CommentDetailsActivity.this.dismissLoadingDialog();
                        }

                        @Override
                        protected void _onSuccess(String dataJson) {
                            showToast("点赞成功");
                            requestData();
                        }

                        @Override
                        protected void _onError(String msg) {
                            showToast(msg);
                        }
                    });
                }
            });

        } else if (commentDetailsBean.getList().getIs_dz() == 1) {
            Drawable left2 = ContextCompat.getDrawable(this, R.mipmap.dpxq_dz_select);
            comment_details_dz.setCompoundDrawablesWithIntrinsicBounds(left2, null, null, null);
            comment_details_dz.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
            comment_details_dz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("dynamic_id", dynamic_id);
                    // Same request as the like branch but with type "2", which the success toast
                    // reports as cancelling the like.
                    mMap.put("type", "2");
                    OkHttpUtil.post(CommentDetailsActivity.this, "10035", mMap, new MyStringCallback() {
                        @Override
                        protected void _onBefore(String msg) {
                            CommentDetailsActivity.this.showLoadingDialog(msg);
                        }

                        @Override
                        protected void _onAfter() {
                            CommentDetailsActivity.this.dismissLoadingDialog();
                        }

                        @Override
                        protected void _onSuccess(String dataJson) {
                            showToast("已取消点赞");
                            requestData();
                        }

                        @Override
                        protected void _onError(String msg) {
                            showToast(msg);
                        }
                    });

                }
            });
        }

        // The comment count is converted with String.valueOf before being shown.
        comment_details_pl.setText(String.valueOf(commentDetailsBean.getList().getComment_number()));
        comment_details_dz.setText(commentDetailsBean.getList().getPraise_number());

        // The header, text and images are filled once, so a reload after a like or comment does
        // not rebuild the grid or reload the avatar.
        if (isFirst) {
            GlideUtils.loadImg(this, commentDetailsBean.getList().getLogo(), comment_details_head);
            comment_details_name.setText(commentDetailsBean.getList().getTitle());
            comment_details_time.setText(commentDetailsBean.getList().getCreate_time());
            comment_details_content.setText(commentDetailsBean.getList().getContent());

            /**
             * 处理多图片
             */
            final ArrayList<String> mmlists = new ArrayList<>();
            // img is split on commas into one grid item per piece, so "a.jpg,b.jpg" gives two
            // images; when StringUtil.isNotEmpty rejects img, the grid stays empty.
            String img = commentDetailsBean.getList().getImg();
            if (StringUtil.isNotEmpty(img)) {
                String pics = img.replace("", "");
                if (!pics.equals("")) {
                    String[] picss = pics.split(",");
                    for (int j = 0; j < picss.length; j++) {
                        mmlists.add(picss[j].replace("", ""));
                    }

                }
            }

            /**
             * 动态图片
             */
            gridcommonAdapter = new BaseCommonAdapter<String>(this, R.layout.frg_merchant_spdt_gridview_item) {
                @Override
                protected void convert(BaseViewHolder mHolder, String item, int position) {
                    GlideUtils.loadImg(CommentDetailsActivity.this, item, (ImageView) mHolder.getView(R.id.gridview_item_img));
                }
            };
            gridcommonAdapter.addAllData(mmlists);
            comment_details_grid.setAdapter(gridcommonAdapter);
            // A tap passes the whole list and the tapped index to PhotoViewpageActiviy under
            // "TouchImageList" and "TouchImagePosition"; the final mmlists is captured, so the
            // listener sees the same list the grid shows.
            comment_details_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Bundle mBundle = new Bundle();
                    mBundle.putStringArrayList("TouchImageList", mmlists);
                    mBundle.putInt("TouchImagePosition", i);
                    Intent intent = new Intent(mContext, PhotoViewpageActiviy.class);
                    intent.putExtras(mBundle);
                    startActivity(intent);
                }
            });
            isFirst = false;
        }
    }

    @Override
    public void dynamic_commentariesSuc() {
        // Reloads the post so the new comment and count appear, then closes the input dialog.
        showToast("评论成功");
        requestData();
        inputDialog.dismiss();
    }

}
