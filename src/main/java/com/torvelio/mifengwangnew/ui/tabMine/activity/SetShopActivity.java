/*
 * Lets a shop owner view and edit the shop's settings: the logo, a grid of shop photos, the
 * opening and closing times, and three text fields. requestData asks the presenter for the current
 * settings, and store_the_dataSuc fills the views. It also appends the server's photos to mList,
 * which keeps an empty "add" placeholder at index 0 and is mirrored into the grid adapter after
 * every change. The logo goes from camera or album through a square crop, and onActivityResult
 * keeps the cropped path in paths. On submit, only images that are not already on the server are
 * compressed and sent with the text fields through the presenter, while server photos are deleted
 * one at a time by a direct request.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.d.a;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.SetShopBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.SetShopConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.SetShopPresenter;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.torvelio.mifengwangnew.widget.PhotoViewpageActiviy;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.torvelio.mifengwangnew.widget.pickview.PickViewUtils;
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
import com.yanzhenjie.durban.Durban;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetShopActivity extends BaseActivity<SetShopPresenter> implements SetShopConTract.View, PickViewUtils.OnTimeSelectCallBack {

    @BindView(R.id.set_shop_dphead)
    ImageView set_shop_dphead;
    @BindView(R.id.set_shop_dpname)
    TextView set_shop_dpname;
    @BindView(R.id.set_shop_grid)
    GridViewScroll set_shop_grid;
    @BindView(R.id.set_shop_dpaddress)
    TextView set_shop_dpaddress;
    @BindView(R.id.set_shop_dpphone)
    TextView set_shop_dpphone;
    @BindView(R.id.set_shop_kssj_text)
    TextView set_shop_kssj_text;
    @BindView(R.id.set_shop_jssj_text)
    TextView set_shop_jssj_text;
    @BindView(R.id.set_shop_dpsm)
    EditText set_shop_dpsm;
    @BindView(R.id.set_shop_dpjj)
    EditText set_shop_dpjj;
    @BindView(R.id.set_shop_zsjd)
    EditText set_shop_zsjd;
    public static final int PHOTO_REQUEST_TAKEPHOTO = 1;
    /**
     * Bottom sheet built by showHeadDialog; it is replaced each time the logo is tapped and
     * dismissed by each of its three buttons.
     */
    Dialog dialog;
    Button mTvPaizhao;
    Button mTvXuan;
    Button mTvmQuxiao;

    /**
     * Grid adapter whose data is reloaded from mList, so an adapter position and an mList index
     * name the same entry.
     */
    private BaseCommonAdapter<Map<String, String>> mAdapter;
    /**
     * Photo entries: index 0 is an empty placeholder map for the add tile, and each later map
     * holds "img" (a local path or a server URL) plus "id" when it came from the server.
     */
    private ArrayList<Map<String, String>> mList;
    private final int REQEST_CODE_DPHB = 2;
    /**
     * Which time field the picker result goes to: 1 for the opening time, 2 for the closing time;
     * set just before the picker opens.
     */
    int type;
    /**
     * Current grid photos, placeholder excluded, handed to the album so they show as already
     * checked.
     */
    private ArrayList<AlbumFile> mpList;
    /**
     * Path of the last cropped logo; stays null or keeps the server value until a crop succeeds,
     * and is uploaded only when it is a local file.
     */
    private String paths;

    @Override
    public int getLayoutId() {
        return R.layout.act_set_shop;
    }

    @Override
    public SetShopPresenter initPresenter() {
        return new SetShopPresenter(this);
    }

    @Override
    public void initView() {
        // Pan the window instead of resizing it, so the focused text field stays visible above the
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setTitleBar("店铺设置");
        // Register this activity as the receiver for picks from the shared time picker;
        // onTimeSelect gets the chosen value.
        PickViewUtils.onTimeSelect(this);
        mList = new ArrayList<>();
        // The empty map is the add tile at index 0; convert draws position 0 as the add button
        // whatever the map holds.
        Map<String, String> map = new HashMap<>();
        mList.add(map);
        mAdapter = new BaseCommonAdapter<Map<String, String>>(this, R.layout.item_grid_img) {
            @Override
            protected void convert(BaseViewHolder mHolder, final Map<String, String> item, int position) {
                RoundImageView addImg = (RoundImageView) mHolder.getConvertView().findViewById(R.id.grid_img_img);
                ImageButton delImg = (ImageButton) mHolder.getConvertView().findViewById(R.id.grid_img_del);
                addImg.setBorderRadius(5);
                // Position 0 opens the multi-picker; every other position shows a photo with
                // preview and delete actions.
                if (position == 0) {
                    addImg.setBackgroundResource(R.mipmap.add_img);
                    delImg.setVisibility(View.GONE);
                    addImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Rebuild the checked list from mList, skipping index 0, so the picker
                            // opens with the current photos already selected.
                            mpList = new ArrayList<>();
                            for (int i = 0; i < mList.size(); i++) {
                                if (i != 0) {
                                    AlbumFile file = new AlbumFile();
                                    file.setPath(mList.get(i).get("img"));
                                    mpList.add(file);
                                }
                            }
                            // Up to 8 photos, three columns, with a camera shortcut inside the
                            // picker.
                            Album.image(SetShopActivity.this).multipleChoice()
                                    .widget(Widget.newDarkBuilder(SetShopActivity.this)
                                    .toolBarColor(ContextCompat.getColor(SetShopActivity.this, R.color.theme_color))
                                    .statusBarColor(ContextCompat.getColor(SetShopActivity.this, R.color.theme_color))
                                    .navigationBarColor(ContextCompat.getColor(SetShopActivity.this, android.R.color.black))
                                    .title("选择照片").build())
                                    .selectCount(8)
                                    .columnCount(3)
                                    .camera(true)
                                    .checkedList(mpList)
                                    .onResult(new Action<ArrayList<AlbumFile>>() {
                                        @Override
                                        public void onAction(ArrayList<AlbumFile> result) {
                                            //店铺图片多选返回
                                            ArrayList<String> pathList = new ArrayList<>();
                                            for (AlbumFile file : result) pathList.add(file.getPath());
                                            // Walk backwards from the end to index 1 so removals
                                            // don't shift entries still to be checked and the
                                            // placeholder is never removed. A local entry (no
                                            // "id") that the user unchecked is dropped; server
                                            // entries always stay.
                                            for (int i = mList.size() - 1; i > 0; i--) {
                                                if (!mList.get(i).containsKey("id") && !pathList.contains(mList.get(i).get("img"))) {
                                                    mList.remove(i);
                                                }
                                            }
                                            // Every selected path is appended, including ones
                                            // already in the list; the duplicates this creates are
                                            // removed on the next step.
                                            for (int i = 0; i < pathList.size(); i++) {
                                                Map<String, String> map = new HashMap<>();
                                                map.put("img", pathList.get(i));
                                                mList.add(map);
                                            }
                                            // Maps are compared whole, so a new {"img": p} only
                                            // merges with an existing entry holding exactly the
                                            // same keys and values. Example: [placeholder,
                                            // {img:a}] plus selection [a, b] becomes [placeholder,
                                            // {img:a}, {img:a}, {img:b}], then [placeholder,
                                            // {img:a}, {img:b}].
                                            mList = (ArrayList<Map<String, String>>) removeDuplicate(mList);
                                            // Clear the adapter before reloading it from mList so
                                            // the grid isn't filled twice.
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
                    // Show a default image until Glide finishes loading the real one into the same
                    // view.
                    addImg.setImageResource(R.mipmap.default_image);
                    delImg.setVisibility(View.VISIBLE);
                    GlideUtils.loadImg(SetShopActivity.this, item.get("img"), addImg);
                    addImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Collect every photo path except the placeholder's, in grid order,
                            // for the full-screen viewer.
                            ArrayList<String> pList = new ArrayList<>();
                            for (int i = 0; i < mList.size(); i++) {
                                if (i != 0) {
                                    pList.add(mList.get(i).get("img"));
                                }
                            }
                            Bundle mBundle = new Bundle();
                            mBundle.putStringArrayList("TouchImageList", pList);
                            // The viewer's list has no placeholder, so its index is one less than
                            // the grid position. Example: tapping grid position 3 opens the viewer
                            // at index 2.
                            mBundle.putInt("TouchImagePosition", position - 1);
                            gotoActivity(PhotoViewpageActiviy.class, mBundle);
                        }
                    });
                    delImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A path on the shop server means the image already exists remotely
                            // and must be deleted through the server; a local pick is just dropped
                            // from the list and grid.
                            if (item.get("img").contains("http://mall.example/")) {
                                delHeadImg(position, item.get("id"));
                            } else {
                                // Remove from both mList and the adapter at the same position so
                                // the two stay aligned.
                                mList.remove(position);
                                mAdapter.removeDataByPosition(position);
                            }
                        }
                    });
                }
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels;
                int screenHeight = dm.heightPixels;
                // Each tile is a square one sixth of the screen width wide. Example: a 1080 px
                // wide screen gives 180 × 180 px tiles.
                int setWith = screenWidth / 6;
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) addImg.getLayoutParams(); //取图片控件当前的布局参数
                linearParams.height = setWith;  // 控件的高设为屏幕宽度的六分之一
                linearParams.width = setWith; // 控件的宽设为屏幕宽度的六分之一
                addImg.setLayoutParams(linearParams); //使设置好的布局参数应用到图片控件

            }
        };
        mAdapter.addAllData(mList);
        set_shop_grid.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        // Service "20005" takes no parameters; the result arrives in store_the_dataSuc or
        // showErrorMsg.
        Map<String, String> mMap = new HashMap<>();
        getPresenter().store_the_data("20005", mMap);
    }

    /**
     * 删除店铺图片
     *
     * @param position
     * @param id
     */
    public void delHeadImg(final int position, String id) {
        // Service "20007" deletes one stored image by its server id, with type "1".
        Map<String, String> mMap = new HashMap<>();
        mMap.put("img_id", id);
        mMap.put("type", "1");
        OkHttpUtil.post(this, "20007", mMap, new MyStringCallback() {
            @Override
            protected void _onBefore(String msg) {
                // A loading dialog stays up from before the request until it ends, whether it
                // succeeds or fails.
                showLoadingDialog(msg);
            }

            @Override
            protected void _onAfter() {
                dismissLoadingDialog();
            }

            @Override
            protected void _onSuccess(String dataJson) {
                showToast("删除成功");
                // Local state changes only after the server confirms, using the grid position
                // captured when the cell was bound.
                mList.remove(position);
                mAdapter.removeDataByPosition(position);
            }

            @Override
            protected void _onError(String msg) {
                // On failure the photo stays in the grid and the server's message is shown.
                showToast(msg);
            }
        });
    }

    @OnClick({R.id.set_shop_dphead, R.id.set_shop_kssj_liner, R.id.set_shop_jssj_liner, R.id.set_shop_commit})
    public void OnClick(View v) {
        // Times are parsed as "yyyy-MM-dd" only to seed the picker. Empty or unparsable text
        // leaves gDateStr null, and the picker then opens at the current time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date gDateStr = null;
        switch (v.getId()) {
            case R.id.set_shop_dphead:
                showHeadDialog();
                break;
            case R.id.set_shop_kssj_liner:
                // Hide the keyboard first so it doesn't cover the picker.
                closeKeyboard(this);
                type = 1;
                try {
                    if (StringUtil.isNotEmpty(set_shop_kssj_text.getText().toString().trim())) {
                        gDateStr = sdf.parse(set_shop_kssj_text.getText().toString().trim());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (gDateStr == null) {
                    Calendar cal = Calendar.getInstance();
                    PickViewUtils.showTimePicker2(this, cal);
                } else {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(gDateStr);
                    PickViewUtils.showTimePicker2(this, cal);
                }
                break;
            case R.id.set_shop_jssj_liner:
                closeKeyboard(this);
                type = 2;
                try {
                    if (StringUtil.isNotEmpty(set_shop_jssj_text.getText().toString().trim())) {
                        gDateStr = sdf.parse(set_shop_jssj_text.getText().toString().trim());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (gDateStr == null) {
                    Calendar cal = Calendar.getInstance();
                    PickViewUtils.showTimePicker2(this, cal);
                } else {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(gDateStr);
                    PickViewUtils.showTimePicker2(this, cal);
                }
                break;
            case R.id.set_shop_commit:
                // photos and parameters are parallel lists: each file path sits at the same index
                // as the form key it is uploaded under.
                List<String> photos = new ArrayList<>();
                List<String> parameters = new ArrayList<>();
                if (StringUtil.isNotEmpty(paths)) {
                    // A logo already on the server is not re-uploaded; only a freshly cropped
                    // local file is sent, under "logo".
                    if (!paths.contains("http://mall.example/")) {
                        photos.add(paths);
                        parameters.add("logo");
                    } else {
                        Log.e("----上传图片", "submitInfo: 网络图片" + a.i);
                    }
                }
                // Grid photos are keyed "url" plus their mList index, so numbering starts at url1
                // and skips server images. Example: [placeholder, server image, local image] sends
                // only the local file, keyed "url2".
                if (StringUtil.isListNotEmpty(mList)) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (i != 0) {
                            if (!mList.get(i).get("img").contains("http://mall.example/")) {
                                photos.add(mList.get(i).get("img"));
                                parameters.add("url" + i);
                            } else {
                                Log.e("----上传图片", "submitInfo: 网络图片" + i);
                            }
                        }
                    }
                }
                // Compress first only when there is something to upload; the compressor's result
                // map is passed to request as the image map.
                if (StringUtil.isListNotEmpty(photos)) {
                    Luban.with(mContext)
                            .load(photos, parameters)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    showLoadingDialog("提交中");
                                }

                                @Override
                                public void onSuccess(Map<String, String> newFiles) {
                                    dismissLoadingDialog();
                                    request(newFiles);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissLoadingDialog();
                                    // On compression failure nothing is submitted, and the user
                                    // can tap submit again.
                                    showToast("图片压缩失败");
                                }
                            }).launch();
                } else {
                    // With no new images, only the text fields are submitted.
                    request(null);
                }
                break;
        }
    }

    /**
     * Gathers the form fields and sends them, with any compressed images, to service "20006"
     * through the presenter. set_up_shopSuc or showErrorMsg reports the result. The times and both
     * descriptions are sent as typed, while the red packet field is trimmed.
     */
    private void request(Map<String, String> mImageMap) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("office_starthours", set_shop_kssj_text.getText().toString());
        mMap.put("office_endhours", set_shop_jssj_text.getText().toString());
        mMap.put("brief", set_shop_dpjj.getText().toString());
        mMap.put("intro", set_shop_dpsm.getText().toString());
        mMap.put("give_redpacket", set_shop_zsjd.getText().toString().trim());
        getPresenter().set_up_shop("20006", mImageMap, mMap);
    }

    /**
     * Shows a bottom sheet offering camera, album or cancel for the shop logo; both image paths
     * end in a square crop.
     */
    private void showHeadDialog() {
        View view = getLayoutInflater().inflate(R.layout.photo_choose_dialog, null);
        // 得到加载view的布局文件
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        // Content fills the width and wraps its height.
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the full display height pushes the dialog to the bottom edge of the screen.
        wl.y = this.getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        mTvPaizhao = view.findViewById(R.id.mTvPaizhao);
        mTvXuan = view.findViewById(R.id.mTvXuan);
        mTvmQuxiao = view.findViewById(R.id.mTvmQuxiao);
        mTvPaizhao.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // Capture a single photo with the camera and send it straight to the crop screen.
                Album.camera(SetShopActivity.this)
                        .image()
                        .onResult(new Action<String>() {
                            @Override
                            public void onAction(String result) {
                                //拍照返回,裁剪
                                Log.e("-----进行图片剪裁", "777");
                                // Code 200 marks a crop that started from the camera.
                                photoDurban(result, 200);
                            }
                        })
                        .start();
            }
        });
        /*
         * 从相册中去获取
         */
        mTvXuan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                selectPhoto();
            }
        });
        mTvmQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onTimeSelect(Date date, String dateStr) {
        if (type == 1) {
            set_shop_kssj_text.setText(dateStr);
        } else if (type == 2) {
            if (StringUtil.isEmpty(set_shop_kssj_text.getText().toString())) {
                showToast("你还没有选择营业开始时间");
            } else {
                set_shop_jssj_text.setText(dateStr);
            }
        }
    }

    /**
     * 裁剪
     */
    public void photoDurban(String path, int requestCode) {
        Durban.with(this)
                // 标题。
                .title("裁剪图片")
                // 状态栏颜色。
                .statusBarColor(ContextCompat.getColor(this, R.color.theme_color))
                // Toolbar、按钮的颜色。
                .toolBarColor(ContextCompat.getColor(this, R.color.theme_color))
                // 导航栏、底部按钮的颜色。
                .navigationBarColor(ContextCompat.getColor(this, R.color.trans))
                // 要裁剪的图片路径。
                .inputImagePaths(path)
                // 图片输出文件夹路径。
                .outputDirectory(Environment.getExternalStorageDirectory() + "/baihanghuigou/uploadimg/")
                // 最大输出宽高，单位像素。
                .maxWidthHeight(500, 500)
                // 裁剪比例。
                .aspectRatio(1, 1)
                // 输出图片的格式。
                .compressFormat(0)
                // 输出图片的压缩度[0-100]。
                .compressQuality(90)
                // 裁剪手势。
                .gesture(1)
                // 请求码。
                .requestCode(requestCode)
                .start();
    }

    /**
     * 选择图片
     */
    public void selectPhoto() {
        Album.image(this).multipleChoice()
                .widget(Widget.newDarkBuilder(this)
                .toolBarColor(ContextCompat.getColor(this, R.color.theme_color))
                .statusBarColor(ContextCompat.getColor(this, R.color.theme_color))
                .navigationBarColor(ContextCompat.getColor(this, android.R.color.black))
                .title("选择照片").build())
                .selectCount(1)
                .columnCount(3)
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        //相册返回
                        ArrayList<String> pathList = new ArrayList<>();
                        for (AlbumFile file : result) pathList.add(file.getPath());
                        photoDurban(pathList.get(0), 300);
                    }
                })
                .start();
    }

    /**
     * Removes later duplicates in place using equals, keeping the first occurrence, and returns
     * the same list it was given. Inner j runs from the end down to i+1 so removals don't skip
     * elements. Example: [A, B, A, B] becomes [A, B]. An empty or one-element list is returned
     * unchanged.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled crop leaves paths and the logo as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Camera (200) and album (300) crops share the same handling: the first cropped
                // path becomes the logo and is shown at once.
                case 200:
                case 300:
                    //图片剪裁结果
                    Log.e("-----剪裁结果", "300");
                    ArrayList<String> mImageList = Durban.parseResult(data);
                    paths = mImageList.get(0);
                    GlideUtils.loadImg(mContext, paths, set_shop_dphead);
                    break;
            }
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void store_the_dataSuc(SetShopBean setShopBean) {
        // With no stored logo, the add icon is shown as a prompt to pick one.
        if (StringUtil.isEmpty(setShopBean.getList().getLogo())) {
            set_shop_dphead.setBackgroundResource(R.mipmap.add_img);
        } else {
            GlideUtils.loadImg(this, setShopBean.getList().getLogo(), set_shop_dphead);
        }
        // Server photos are appended after the placeholder with their "id", which marks them as
        // remote for the grid and for deletion. The adapter is reloaded only when photos arrived.
        if (StringUtil.isListNotEmpty(setShopBean.getList().getUrl())) {
            for (int i = 0; i < setShopBean.getList().getUrl().size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("id", setShopBean.getList().getUrl().get(i).getId());
                map.put("img", setShopBean.getList().getUrl().get(i).getUrl());
                mList.add(map);
            }
            if (mAdapter.getCount() > 0) {
                mAdapter.clearData();
            }
            mAdapter.addAllData(mList);
        }
        set_shop_dpname.setText(setShopBean.getList().getTitle());
        set_shop_dpaddress.setText(setShopBean.getList().getAddress());
        set_shop_dpphone.setText(setShopBean.getList().getTel());
        set_shop_kssj_text.setText(setShopBean.getList().getOffice_starthours());
        set_shop_jssj_text.setText(setShopBean.getList().getOffice_endhours());
        set_shop_dpjj.setText(setShopBean.getList().getBrief());
        // Put the cursor at the end of the loaded text.
        set_shop_dpjj.setSelection(setShopBean.getList().getBrief().length());
        set_shop_dpsm.setText(setShopBean.getList().getIntro());
        set_shop_dpsm.setSelection(setShopBean.getList().getIntro().length());
        set_shop_zsjd.setText(setShopBean.getList().getGive_redpacket());
    }

    @Override
    public void set_up_shopSuc() {
        // On success the screen closes and returns to the previous one.
        showToast("设置店铺资料成功");
        finish();
    }
}
