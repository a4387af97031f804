/*
 * Shows the merchant's images in a grid and opens the tapped one in ShowLargerActivity. initView
 * reads a list of image URL strings from the launch extras into mdata. A BaseCommonAdapter loads
 * each URL into its cell's image view through GlideUtils. An item click then passes the whole list
 * and the tapped index on.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.MerchantsAlbumAConTract;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.MerchantsAlbumAPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.util.ArrayList;
import java.util.List;

public class MerchantsAlbumActivity extends BaseActivity<MerchantsAlbumAPresenter> implements MerchantsAlbumAConTract.View {

    /**
     * Extras key under which the caller must put a Serializable List of image URL strings.
     */
    public static final String URL_DATA = "data";
    @BindView(R.id.merchant_album_gv)
    GridView merchant_album_gv;
    List<String> mdata;
    BaseCommonAdapter<String> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_merchants_album;
    }

    @Override
    public MerchantsAlbumAPresenter initPresenter() {
        return new MerchantsAlbumAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("商家相册");
        // Created as an ArrayList and left empty when there are no extras, in which case the grid
        // shows no cells.
        mdata = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mdata.addAll((List<String>) bundle.getSerializable(URL_DATA));
        }
        commonAdapter = new BaseCommonAdapter<String>(MerchantsAlbumActivity.this, R.layout.common_image_liner) {
            @Override
            protected void convert(BaseViewHolder mHolder, String item, int position) {
                // Called per cell: item is the URL at that position, loaded into the cell's
                // common_image_item_img view.
                GlideUtils.loadImg(MerchantsAlbumActivity.this, item, (ImageView) mHolder.getView(R.id.common_image_item_img));
            }
        };
        commonAdapter.addAllData(mdata);
        merchant_album_gv.setAdapter(commonAdapter);
        merchant_album_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast holds because mdata was created as an ArrayList, and putStringArrayList
                // accepts only that type.
                ArrayList<String> arrayList = (ArrayList<String>) mdata;
                Bundle mBundle = new Bundle();
                mBundle.putStringArrayList("TouchImageList", arrayList);
                // i indexes mdata directly, because the adapter was filled from the same list in
                // the same order; tapping the third cell sends 2.
                mBundle.putInt("TouchImagePosition", i);
                Intent intent = new Intent(MerchantsAlbumActivity.this, ShowLargerActivity.class);
                intent.putExtras(mBundle);
                // The viewer receives the full list under TouchImageList and the start index under
                // TouchImagePosition.
                gotoActivity(ShowLargerActivity.class, mBundle);
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
