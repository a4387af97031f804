/*
 * Lets the user post a star rating, a text and up to nine photos, either for a merchant (type 1)
 * or for an order item (type 2). initView reads the type and its ids from the intent and fills in
 * the header. The publish button runs fbDynamic, which compresses any picked photos with Luban and
 * then calls submit; submit checks the mark and the text and calls the presenter method that
 * matches the type. The presenter reports back through merchantCommentSuc or GoodsComment, both of
 * which leave the screen, or through showErrorMsg. The type, the ids and the star mark are state
 * shared by initView and submit.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.MerchantListFBean;
import com.torvelio.mifengwangnew.ui.tabMerchant.fragment.MerchantListFragment;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.CommentAConTract;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.CommentAPresenter;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommentListBean;
import com.torvelio.mifengwangnew.widget.StarBar;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.base.BaseActivity;
import com.yang.base.luban.Luban;
import com.yang.base.luban.OnCompressListener;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.photopicker.widgets.PhotoPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：发表评论
 */
public class CommentActivity extends BaseActivity<CommentAPresenter> implements CommentAConTract.View {

    @BindView(R.id.comment_grade_type)
    TextView comment_grade_type;//评分等级

    @BindView(R.id.comment_starbar)
    StarBar comment_starbar;

    @BindView(R.id.comment_ppv)
    PhotoPickerView comment_ppv;

    @BindView(R.id.et_comment_memos)
    EditText etCommentMemos;

    @BindView(R.id.riv_comment_avatar)
    RoundImageView rivCommentAvatar;

    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;

    @BindView(R.id.tv_comment_date)
    TextView tvCommentDate;

    /**
     * Order item under review; it is read from the intent and sent only for type 2.
     */
    String item_id;

    /**
     * Order id; it is read and sent only for type 2.
     */
    String oid;

    /**
     * The reviewed shop when type is 1, handed on from the coupon claim.
     */
    String merchant_id;

    /**
     * 1 for a merchant review, 2 for an order-item review; it stays 0 without extras, and then
     * submit sends nothing.
     */
    int type;



    @Override
    public int getLayoutId() {
        return R.layout.act_comment;
    }

    @Override
    public CommentAPresenter initPresenter() {
        return new CommentAPresenter(this);
    }



    @Override
    public void initView() {
        setTitleBar("发表评价");

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            // getInt returns 0 when the key is missing, so neither branch runs and the header
            // stays empty.
            type = bundle.getInt("type");
            if (type ==1){
                // A merchant review goes to the shop in the intent; the header shows the row last
                // tapped in MerchantListFragment only when it is that shop.
                merchant_id = bundle.getString("merchant_id");
                MerchantListFBean.ListBean listBean = MerchantListFragment.getListBean();
                if (listBean != null && listBean.getId().equals(merchant_id)) {
                    GlideUtils.loadImg(mContext,listBean.getLogo(),rivCommentAvatar);
                    tvCommentName.setText(listBean.getTitle());
                    // The subtitle shows the opening hours joined by a dash, start first.
                    tvCommentDate.setText(listBean.getOffice_starthours()+"-"+listBean.getOffice_endhours());
                }

            }else if (type==2){
                oid = bundle.getString("oid");
                item_id =bundle.getString("item_id");
                // For type 2 the order item must come as a Parcelable under "data", because its
                // fields are read right away.
                CommentListBean.ListBean listBean =(CommentListBean.ListBean) bundle.getParcelable("data");
                GlideUtils.loadImg(mContext,listBean.getImg(),rivCommentAvatar);
                tvCommentName.setText(listBean.getTitle());
                // The subtitle shows both prices, e.g. a cash price of 10 and a voucher price of 5
                // give "现金券10+购物券5".
                tvCommentDate.setText(String.format("现金券%s+购物券%s",listBean.getPrices(),listBean.getVouchers_price()));
            }
        }



            //初始化的时候显示分数为5
        comment_starbar.setStarMark(5.0f);
        //只能选择整数分
        comment_starbar.setIntegerMark(true);
        if(comment_starbar.getStarMark() == 1.0f){
            //分数为1时不可修改
            comment_starbar.setEnabled(false);
        }
        comment_starbar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {

            @Override
            public void onStarChange(float mark) {
                // The mark is cast to int, so each integer mark from 1 to 5 picks a label, and any
                // other value leaves the label unchanged.
                switch ((int) mark) {
                    case 1:
                        comment_grade_type.setText("非常差");
                        break;
                    case 2:
                        comment_grade_type.setText("差");
                        break;
                    case 3:
                        comment_grade_type.setText("一般");
                        break;
                    case 4:
                        comment_grade_type.setText("好");
                        break;
                    case 5:
                        comment_grade_type.setText("非常好");
                        break;
                }
            }
        });


        // The photo picker uses multiple selection without cropping and is capped at nine images.
        comment_ppv.setMode("multiple_nocrop").setMaxNum(9).setMode("multiple_nocrop");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


    /**
     * The view binding calls this through a debouncing listener; publish is the only view bound to
     * it.
     */
    @OnClick({R.id.comment_publish})
    public void OnClick(View v) {
        switch (v.getId()) {

            case R.id.comment_publish:
                fbDynamic();
                break;
        }
    }

    /**
     * @param newFiles 压缩后的图片
     */
    private void submit(Map<String, String> newFiles) {
        // The mark is truncated to int; a value below 1 means no rating, and the submit stops with
        // a toast.
        int mark = (int) comment_starbar.getStarMark();
        if (mark<1){
            showToast("请选择评分");
            return;
        }
        // The text is trimmed, so a comment that is blank or only whitespace stops the submit.
        String memos = etCommentMemos.getText().toString().trim();
        if (StringUtil.isEmpty(memos)) {
            showToast("请输入评语");
            return;
        }

        // Chooses the request by type; any other type sends nothing.
        switch (type){
            case 1:
                Log.e("111","111");
                Map<String, String> params = new HashMap<>();
                params.put("merchant_id", merchant_id);
                params.put("degrees", mark+"");
                params.put("memos", memos);
                // newFiles maps the field names built in fbDynamic to the compressed images; it is
                // null when no photo was picked.
                getPresenter().merchantComment("30031", newFiles,params);
                break;
            case 2:
                Log.e("222","222");
                Map<String, String> mMap = new HashMap<>();
                mMap.put("oid", oid);
                mMap.put("degrees", mark+"");
                mMap.put("memos", memos);
                mMap.put("item_id", item_id);
                // Item reviews also send type "2" alongside the order and item ids.
                mMap.put("type", "2");
                getPresenter().GoodsComment("10040",newFiles,mMap);
                break;
        }


    }

    /**
     * 压缩图片后提交
     */
    private void fbDynamic() {
        // Each photo gets one form field name by its index, e.g. three photos give commentimg0,
        // commentimg1 and commentimg2.
        List<String> photos = comment_ppv.getGirdLists();
        List<String> parameters = new ArrayList<>();
        if (StringUtil.isListNotEmpty(photos)) {
            for (int i = 0; i < photos.size(); i++) {
                parameters.add("commentimg" + i);
            }
        }
        if (StringUtil.isListNotEmpty(photos)) {
            // Compression runs asynchronously and submit runs only from onSuccess; the loading
            // dialog from onStart is dismissed on both success and error, and an error leaves the
            // form as it is so the user can publish again.
            Luban.with(mContext).load(photos, parameters).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    showLoadingDialog("开始压缩图片");
                }

                @Override
                public void onSuccess(Map<String, String> newFiles) {
                    dismissLoadingDialog();
                    submit(newFiles);
                }

                @Override
                public void onError(Throwable e) {
                    dismissLoadingDialog();
                    showToast("图片压缩失败");
                }
            }).launch();
        } else {
            // With no photos, submit runs at once and gets null in place of a file map.
            submit(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also handed to the photo picker view.
        comment_ppv.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void merchantCommentSuc() {
        // After a merchant review this opens the success screen, closes this screen, and closes
        // any open GetSuccessActivity through the lifecycle manager.
        gotoActivity(CommentSuccessActivity.class);
        finish();
        ActivityLifecycleManage.getInstance().finishActivity(GetSuccessActivity.class);
    }

    @Override
    public void GoodsComment() {
        // Item reviews return RESULT_OK to the caller instead of opening the success screen.
        showToast("评价成功");
        setResult(RESULT_OK);
        finish();
    }

}
