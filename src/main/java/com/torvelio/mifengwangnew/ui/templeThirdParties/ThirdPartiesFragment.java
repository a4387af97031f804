/*
 * Shows a searchable list of entries read from the bundled data.json asset. Each time the search
 * text changes, the whole file is read again on a pooled thread, and the raw JSON string is passed
 * to mHandler. The handler parses it into ThirdPartiesBean items and refills the outer adapter,
 * keeping only the entries that match the current key. Each row shows a name, a label and a nested
 * four-column grid of images. Tapping an image opens ShowLargerActivity at that image, and tapping
 * a row logs its address and shows its name in a toast.
 */
package com.torvelio.mifengwangnew.ui.templeThirdParties;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.templeThirdParties.bean.ThirdPartiesBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragment;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.assets.AssetsUtil;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.request.JsonUtil;
import com.yang.base.utils.thread.ThreadPoolUtil;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方应用
 */
public class ThirdPartiesFragment extends BaseFragment {
    /**
     * Latest search text, written in afterTextChanged and read by the handler when it filters;
     * still unset before the first edit.
     */
    private String keyStr;

    /**
     * Outer list adapter; it is built in initView before the first load, because the handler
     * dereferences it on every message.
     */
    private CommonAdapter<ThirdPartiesBean> mRvAdapter;

    @BindView(R.id.frg_third_parties_search)
    EditText frg_third_parties_search;

    @BindView(R.id.frg_third_parties_rv)
    RecyclerView frg_third_parties_rv;

    @Override
    public int getLayoutId() {
        return R.layout.frg_third_parties;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void requestData() {
    }

    /**
     * Clears the list, then refills it from msg.obj. Returning false lets the Handler's own
     * handleMessage run as well, which is standard Handler.Callback behaviour.
     */
    private Handler mHandler = obtainHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Clearing comes before parsing, so an empty or failed parse leaves an empty list
            // rather than rows from an earlier search.
            mRvAdapter.clearData();
            List<ThirdPartiesBean> newDatas = JsonUtil.getObjects(msg.obj.toString(), ThirdPartiesBean.class);
            if (CheckUtil.isListNotEmpty(newDatas)) {
                if (CheckUtil.isEmpty(keyStr)) {
                    mRvAdapter.addAllData(newDatas);
                } else {
                    ThirdPartiesBean bean;
                    for (int i = 0; i < newDatas.size(); i++) {
                        bean = newDatas.get(i);
                        // The fields are joined with no separator and both sides are lowercased,
                        // so matching ignores case and can span field boundaries. For example,
                        // name "ab" with label "cd" matches the key "BC".
                        String str = bean.getName() + bean.getLabel() + bean.getUrl();
                        if (str.toLowerCase().contains(keyStr.toLowerCase())) {
                            mRvAdapter.addData(bean);
                        }
                    }
                }
            }
            return false;
        }
    });

    /**
     * 从data.json文件中获取对应的数据
     */
    private void getJsonFromData() {
        // The asset read runs off the calling thread; its result reaches the adapter only through
        // mHandler's message. The callback never checks message.what.
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String jsonStr = AssetsUtil.getFromAssets(mContext, "data.json");
                Message message = mHandler.obtainMessage();
                message.what = 0;
                message.obj = jsonStr;
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void initView() {
        // Every edit starts a fresh read and parse of the whole file, so several reads can be in
        // flight at once. Because the handler clears first each time, the last message to arrive
        // decides what the list shows.
        frg_third_parties_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyStr = s.toString();
                getJsonFromData();
            }
        });

        // Binds one row: name and label text, then an optional grid built from the item's image
        // list.
        mRvAdapter = new CommonAdapter<ThirdPartiesBean>(mContext, R.layout.frg_third_parties_item) {
            @Override
            protected void convert(ViewHolder mHolder, final ThirdPartiesBean item, final int position) {
                mHolder.setText(R.id.frg_third_parties_item_name, item.getName())
                        .setText(R.id.frg_third_parties_item_label, item.getLabel());
                RecyclerView recyclerView = mHolder.getView(R.id.frg_third_parties_item_rv);

                if (CheckUtil.isListNotEmpty(item.getImgs())) {
                    // A new inner adapter is created every time a row is bound, so a recycled row
                    // never keeps the previous item's images.
                    CommonAdapter<String> commonAdapter = new CommonAdapter<String>(mContext, R.layout.frg_third_parties_img_item) {
                        @Override
                        protected void convert(ViewHolder mHolder, String item, int position) {
                            mHolder.loadImage(mContext, item, R.id.frg_third_parties_img_item_img);
                        }
                    };

                    // Four thumbnails per grid row; eight images, for example, take two rows.
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                    recyclerView.setAdapter(commonAdapter);

                    commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                            // Looks the item up again by the outer position captured at bind time,
                            // then hands its image list and the tapped index pos to
                            // ShowLargerActivity under the two bundle keys.
                            ArrayList<String> arrayList = (ArrayList<String>) mRvAdapter.getAllData().get(position).getImgs();

                            Bundle mBundle = new Bundle();
                            mBundle.putStringArrayList("TouchImageList", arrayList);
                            mBundle.putInt("TouchImagePosition", pos);
                            Intent intent = new Intent(mContext, ShowLargerActivity.class);
                            intent.putExtras(mBundle);
                            gotoActivity(ShowLargerActivity.class, mBundle);
                        }
                    });
                    // Data is added after the adapter is attached to the grid, so the grid draws
                    // it straight away.
                    commonAdapter.addAllData(item.getImgs());
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    // Rows with no images hide the grid so it takes up no space.
                    recyclerView.setVisibility(View.GONE);
                }
            }
        };


        frg_third_parties_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Draws a 0.5-unit divider in gray3 between rows.
        frg_third_parties_rv.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.gray3, true));
        frg_third_parties_rv.setAdapter(mRvAdapter);

        // Row taps read from the adapter's current data, so position refers to the filtered list
        // that is on screen.
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                //项目地址
                LogUtil.e("项目地址：" + mRvAdapter.getAllData().get(position).getUrl());
                showToast(mRvAdapter.getAllData().get(position).getName());
            }
        });

        // Initial load, before any search text has been typed, so nothing is filtered out yet.
        getJsonFromData();
    }
}
