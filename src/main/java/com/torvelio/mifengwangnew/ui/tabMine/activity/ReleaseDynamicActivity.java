/*
 * Lets the user write a post with up to eight pictures, compress the pictures and send them with
 * the text through the presenter. mList drives the grid: index 0 is an empty map drawn as the add
 * tile, and every later map holds one picture path under "img". The add tile opens the album
 * picker with the current pictures checked, and its result rebuilds mList and the adapter. A
 * picture tile opens a full-screen pager, and its delete button removes the entry. Commit checks
 * the text, compresses the pictures with Luban, then request sends text, merchant id and
 * compressed files; add_dynamicSuc returns RESULT_OK and closes.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ReleaseDynamicConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ReleaseDynamicPresenter;
import com.torvelio.mifengwangnew.widget.PhotoViewpageActiviy;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.luban.Luban;
import com.yang.base.luban.OnCompressListener;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseDynamicActivity extends BaseActivity<ReleaseDynamicPresenter> implements ReleaseDynamicConTract.View {

    @BindView(R.id.release_dynamic_grid)
    GridViewScroll release_dynamic_grid;
    @BindView(R.id.release_dynamic_content_edit)
    EditText release_dynamic_content_edit;

    /**
     * Renders the same maps held in mList, so the two must be changed together to keep grid
     * positions and list indexes equal.
     */
    private BaseCommonAdapter<Map<String, String>> mAdapter;
    /**
     * Index 0 must stay the empty add-tile map, because every loop over this list skips i == 0 as
     * the tile.
     */
    private ArrayList<Map<String, String>> mList;
    /**
     * Rebuilt on each tap of the add tile from the current pictures, so the picker opens with them
     * already checked.
     */
    private ArrayList<AlbumFile> mpList;
    /**
     * Read from the "id" extra and sent as merchant_id; it stays null when the activity starts
     * without extras.
     */
    String id;

    @Override
    public int getLayoutId() {
        return R.layout.act_release_dynamic;
    }

    @Override
    public ReleaseDynamicPresenter initPresenter() {
        return new ReleaseDynamicPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("发布动态");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
        }
        mList = new ArrayList<>();

        // This empty map becomes the add tile once requestData hands mList to the adapter.
        Map<String, String> map = new HashMap<>();
        mList.add(map);
        mAdapter = new BaseCommonAdapter<Map<String, String>>(this, R.layout.item_grid_img) {

            @Override
            protected void convert(BaseViewHolder mHolder, final Map<String, String> item, final int position) {
                RoundImageView addImg = (RoundImageView) mHolder.getConvertView().findViewById(R.id.grid_img_img);
                ImageButton delImg = (ImageButton) mHolder.getConvertView().findViewById(R.id.grid_img_del);
                addImg.setBorderRadius(5);
                if (position == 0) {
                    addImg.setBackgroundResource(R.mipmap.add_fbdt);
                    delImg.setVisibility(View.GONE);
                    addImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Example: with the add tile and two pictures in mList, mpList gets
                            // two AlbumFiles and the picker shows those two as checked.
                            mpList = new ArrayList<AlbumFile>();
                            for (int i = 0; i < mList.size(); i++) {
                                if (i != 0) {
                                    AlbumFile file = new AlbumFile();
                                    file.setPath(mList.get(i).get("img"));
                                    mpList.add(file);
                                }
                            }
                            Album.image(ReleaseDynamicActivity.this).multipleChoice()
                                    .widget(Widget.newDarkBuilder(ReleaseDynamicActivity.this)
                                    .toolBarColor(ContextCompat.getColor(ReleaseDynamicActivity.this, R.color.theme_color))
                                    .statusBarColor(ContextCompat.getColor(ReleaseDynamicActivity.this, R.color.theme_color))
                                    .navigationBarColor(ContextCompat.getColor(ReleaseDynamicActivity.this, android.R.color.black))
                                    .title("选择照片").build())
                                    .selectCount(8)
                                    .columnCount(3)
                                    .camera(true)
                                    .checkedList(mpList)
                                    .onResult(new Action<ArrayList<AlbumFile>>() {
                                        @Override
                                        public void onAction(ArrayList<AlbumFile> result) {
                                            ArrayList<String> pathList = new ArrayList<>();
                                            for (AlbumFile file : result) pathList.add(file.getPath());
                                            // The result is the whole selection, so earlier picks after the add tile are replaced.
                                            mList.subList(1, mList.size()).clear();
                                            for (int i = 0; i < pathList.size(); i++) {
                                                Map<String, String> map = new HashMap<>();
                                                map.put("img", pathList.get(i));
                                                mList.add(map);
                                            }
                                            // Any path listed twice keeps only its first copy. The add tile stays first because
                                            // no picked map equals the empty one.
                                            mList = (ArrayList<Map<String, String>>) removeDuplicate(mList);
                                            // Clearing first makes the adapter mirror the rebuilt
                                            // mList instead of appending a second copy of every
                                            // entry.
                                            if (mAdapter.getCount() > 0) {
                                                mAdapter.clearData();
                                            }
                                            mAdapter.addAllData(mList);
                                        }
                                    })
                                    .start();
                        }
                    });
                } else {
                    // The placeholder stays visible until Glide finishes loading the picture path
                    // into this view.
                    addImg.setImageResource(R.mipmap.default_image);
                    delImg.setVisibility(View.VISIBLE);
                    GlideUtils.loadImg(ReleaseDynamicActivity.this, item.get("img"), addImg);
                    addImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The pager receives only picture paths, so the add tile at index 0 is
                            // left out.
                            ArrayList<String> pList = new ArrayList<String>();
                            for (int i = 0; i < mList.size(); i++) {
                                if (i != 0) {
                                    pList.add(mList.get(i).get("img"));
                                }
                            }
                            Bundle mBundle = new Bundle();
                            mBundle.putStringArrayList("TouchImageList", pList);
                            // Grid positions count the add tile and pager indexes do not, so grid
                            // position 2 opens the pager at picture 1.
                            mBundle.putInt("TouchImagePosition", position - 1);
                            Intent intent = new Intent(ReleaseDynamicActivity.this, PhotoViewpageActiviy.class);
                            intent.putExtras(mBundle);
                            startActivity(intent);
                        }
                    });
                    delImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // remote images cannot be removed
                            if (!item.get("img").contains("http://shop.example/")) {
                                mList.remove(position);
                                mAdapter.removeDataByPosition(position);
                            }
                        }
                    });
                }
                // Sizes every tile as a square one sixth of the screen width, so a 1080-pixel-wide
                // screen gives 180-pixel tiles.
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels;

                int setWith = screenWidth / 6;
                // The cast requires the image view's parent in item_grid_img to be a
                // RelativeLayout, or it throws ClassCastException.
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) addImg.getLayoutParams();

                linearParams.height = setWith;// 控件的高

                linearParams.width = setWith;// 控件的宽

                addImg.setLayoutParams(linearParams);//使设置好的布局参数应用到控件
            }
        };
        release_dynamic_grid.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        // Called after initView, so the first list shown holds only the add tile.
        mAdapter.addAllData(mList);
    }


    /**
     * Walks each index i and, from the end down to i + 1, removes every equal element; going
     * backwards keeps the indexes still to visit valid. Example: [A, B, A, C, B] loses index 2
     * when i is 0, giving [A, B, C, B], then index 3 when i is 1, giving [A, B, C]. It changes the
     * passed list in place and returns it, and HashMap entries compare by their contents.
     */
    public static List removeDuplicate(List list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    @OnClick({R.id.release_dynamic_commit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.release_dynamic_commit:
                // Trimming rejects text made only of spaces, though request later sends the
                // untrimmed text.
                if (StringUtil.isEmpty(release_dynamic_content_edit.getText().toString().trim())) {
                    showToast("请输入你要发布的内容");
                } else {
                    fbDynamic();
                }
                break;
        }
    }

    /**
     * Builds two lists kept in step by index: each picture path and a field name of "dynamic" plus
     * its mList index, so the first picture is named "dynamic1".
     */
    private void fbDynamic() {
        List<String> photos = new ArrayList<>();
        List<String> parameters = new ArrayList<>();
        if (StringUtil.isListNotEmpty(mList)) {
            for (int i = 0; i < mList.size(); i++) {
                if (i != 0) {
                    photos.add(mList.get(i).get("img"));
                    parameters.add("dynamic"+i);
                }
            }
        }
        // Compression and the request only start when at least one picture is listed.
        if(StringUtil.isListNotEmpty(photos)) {
            Luban.with(mContext).load(photos, parameters)
                    .setCompressListener(new OnCompressListener() {

                        @Override
                        public void onStart() {
                            showLoadingDialog("开始压缩图片");
                        }

                        @Override
                        public void onSuccess(Map<String, String> newFiles) {
                            dismissLoadingDialog();
                            // The compressed files reach request as the image map exactly as Luban
                            // produced them.
                            request(newFiles);
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoadingDialog();
                            showToast("图片压缩失败");
                        }
                    }).launch();
        }
    }

    /**
     * Adds merchant_id and the post text to the compressed image map and hands both, with the
     * fixed request code, to the presenter.
     */
    private void request(Map<String, String> mImageMap) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("merchant_id", id);
        mMap.put("content", release_dynamic_content_edit.getText().toString());
        getPresenter().add_dynamic("10032", mImageMap, mMap);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void add_dynamicSuc() {
        showToast("发布成功");
        // RESULT_OK tells the caller that a post was added before this screen closes.
        setResult(RESULT_OK);
        finish();
    }
}
