/*
 * Collects a merchant application (name, phone, industry, registration number, two document photos
 * and a map location) and submits it through the presenter. With type "2" in the intent,
 * requestData loads the earlier application with request "20003", fills the form and keeps its id
 * so that the resubmission carries it. Each photo slot holds either a local path picked from the
 * album or a server address from the loaded data. Server images are deleted through "20007" and
 * are not uploaded again. On submit, CheckData validates the form, cwBusiness compresses only the
 * local photos, and request sends everything as "20002". Industry and location come back through
 * onActivityResult.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ApplicationBusinessBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ImgBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ApplicationBusinessConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ApplicationBusinessPresenter;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.torvelio.mifengwangnew.widget.PhotoViewpageActiviy;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.base.BaseActivity;
import com.yang.base.luban.Luban;
import com.yang.base.luban.OnCompressListener;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for the merchant application form. The presenter calls back into showErrorMsg and
 * apply_for_chefSuc.
 */
public class ApplicationBusinessActivity extends BaseActivity<ApplicationBusinessPresenter> implements ApplicationBusinessConTract.View {

    @BindView(R.id.application_business_sjname_edit)
    EditText application_business_sjname_edit;
    @BindView(R.id.application_business_sjphone_edit)
    EditText application_business_sjphone_edit;
    //行业分类
    @BindView(R.id.application_business_hyfl)
    TextView application_business_hyfl;
    //注册号
    @BindView(R.id.application_business_yyzz_edit)
    EditText application_business_yyzz_edit;
    //身份证正面
    @BindView(R.id.application_business_sfz_zm)
    ImageView application_business_sfz_zm;
    //营业执照
    @BindView(R.id.application_business_yyzz_zm)
    ImageView application_business_yyzz_zm;
    //地图定位信息
    @BindView(R.id.application_business_selectLocation_text)
    TextView application_business_selectLocation_text;

    @BindView(R.id.del_idCardImg_1)
    ImageButton mDelIdCardImg1;
    @BindView(R.id.del_idCardImg_2)
    ImageButton mDelIdCardImg2;

    //证件图片的本地路径或网络地址
    private String idCardPic1;
    private String idCardPic2;
    /**
     * Qualification images loaded in reapply mode, in server order. Index 0 backs slot 1 and index
     * 1 backs slot 2, and delImg uses their ids.
     */
    private List<ImgBean> idCardList = new ArrayList<>();


    private final int REQUEST_CODE_IDCARD_1 = 1;
    private final int REQUEST_CODE_IDCARD_2 = 2;

    /**
     * "2" means the user is reapplying. Any other value, or null, starts an empty form.
     */
    String type;
    /**
     * id is the earlier application's id. cate_id comes from the industry picker, and the location
     * fields come from the map picker. All of these may instead be filled from loaded data, and
     * request sends them as they are.
     */
    String id, cate_id, lat, lon, gProvince, gCity, gArea, gLocation;

    @Override
    public int getLayoutId() {
        return R.layout.act_application_business;
    }

    @Override
    public ApplicationBusinessPresenter initPresenter() {
        return new ApplicationBusinessPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("申请成为商家");
        // The extras may be absent, which leaves type null and skips the reload in requestData.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");

        }
    }

    @Override
    public void requestData() {
        // Only reapply mode fetches old data. A first application shows blank fields.
        if ("2".equals(type)) {//重新申请商家
            Map<String, String> mMap = new HashMap<>();
            // The map is empty. The answer's "list" object is read as the stored application.
            OkHttpUtil.post(this, "20003", mMap, new MyStringCallback() {
                @Override
                protected void _onBefore(String msg) {
                    showLoadingDialog(msg);
                }

                @Override
                protected void _onAfter() {
                    dismissLoadingDialog();
                }

                @Override
                protected void _onSuccess(String dataJson) {
                    try {
                        JSONObject jsonObject = new JSONObject(dataJson);

                        Log.e("获取的数据", dataJson);
                        JSONObject mListJson = jsonObject.optJSONObject("list");
                        // When "list" is missing or empty, nothing is filled and both slots stay
                        // unset.
                        if (StringUtil.isJSONObjectNotEmpty(mListJson)) {
                            id = mListJson.optString("id");
                            String title = mListJson.optString("title");
                            application_business_sjname_edit.setText(title);
                            String tel = mListJson.optString("tel");
                            application_business_sjphone_edit.setText(tel);
                            cate_id = mListJson.optString("cate_id");
                            String cate_name = mListJson.optString("cate_name");
                            application_business_hyfl.setText(cate_name);
                            String registration_number = mListJson.optString("registration_number");
                            application_business_yyzz_edit.setText(registration_number);
                            String address = mListJson.optString("address");
                            application_business_selectLocation_text.setText(address);
                            lat = mListJson.optString("latitude");
                            lon = mListJson.optString("longitude");
                            gProvince = mListJson.optString("province");
                            gCity = mListJson.optString("city");
                            gArea = mListJson.optString("district");
                            //资质图片：id、url、type
                            JSONArray qualificationArray = mListJson.optJSONArray("qualification");
                            // Each qualification entry becomes an ImgBean in order. Slots are
                            // assigned by position, not by the entry's "type" field.
                            for (int i = 0; i < qualificationArray.length(); i++) {
                                JSONObject qualificationJson = qualificationArray.optJSONObject(i);
                                ImgBean img = new ImgBean(qualificationJson.optString("id"), qualificationJson.optString("url"), qualificationJson.optString("type"));
                                idCardList.add(img);
                            }
                            if (StringUtil.isListNotEmpty(idCardList)) {
                                // An entry with an empty url leaves slot 1 as "" so that CheckData
                                // will ask for it.
                                if (StringUtil.isEmpty(idCardList.get(0).getImg())) {
                                    mDelIdCardImg1.setVisibility(View.GONE);
                                    idCardPic1 = "";
                                } else {
                                    mDelIdCardImg1.setVisibility(View.VISIBLE);
                                    GlideUtils.loadImg(ApplicationBusinessActivity.this, idCardList.get(0).getImg(), application_business_sfz_zm);
                                    idCardPic1 = idCardList.get(0).getImg();
                                }
                                // The size check keeps get(1) in range. For example, one returned
                                // entry leaves slot 2 empty with idCardPic2 set to "".
                                if (idCardList.size() < 2 || StringUtil.isEmpty(idCardList.get(1).getImg())) {
                                    mDelIdCardImg2.setVisibility(View.GONE);
                                    idCardPic2 = "";
                                } else {
                                    mDelIdCardImg2.setVisibility(View.VISIBLE);
                                    GlideUtils.loadImg(ApplicationBusinessActivity.this, idCardList.get(1).getImg(), application_business_yyzz_zm);
                                    idCardPic2 = idCardList.get(1).getImg();
                                }
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void _onError(String msg) {
                    showToast(msg);
                }
            });
        }
    }


    /**
     * One handler serves every ButterKnife click on the form, dispatched by view id.
     */
    @OnClick({R.id.application_business_hyfl_liner, R.id.application_business_sfz_zm, R.id.del_idCardImg_1, R.id.application_business_yyzz_zm, R.id.del_idCardImg_2, R.id.application_business_selectLocation_liner, R.id.application_business_commit})
    public void OnClick(View v) {
        switch (v.getId()) {
            // The picker receives the current cate_id so it can preselect it. The answer comes
            // back under request code 3.
            case R.id.application_business_hyfl_liner:
                Bundle bundle = new Bundle();
                bundle.putString("select_id", cate_id);
                gotoActivity(IndustryClassificationActivity.class, bundle, 3);
                break;
            case R.id.application_business_sfz_zm:
                // An empty slot opens the album picker. A filled slot opens the full-screen viewer
                // instead.
                if (TextUtils.isEmpty(idCardPic1)) {
                    Album.image(this).multipleChoice()
                            .widget(Widget.newDarkBuilder(this)
                            .toolBarColor(ContextCompat.getColor(ApplicationBusinessActivity.this, R.color.theme_color))
                            .statusBarColor(ContextCompat.getColor(ApplicationBusinessActivity.this, R.color.theme_color))
                            .navigationBarColor(ContextCompat.getColor(ApplicationBusinessActivity.this, android.R.color.black))
                            .title("选择身份证正面照片").build())
                            .selectCount(1)
                            .columnCount(3)
                            .camera(true)
                            .checkedList(null)
                            .onResult(new Action<ArrayList<AlbumFile>>() {
                                @Override
                                public void onAction(ArrayList<AlbumFile> result) {
                                    ArrayList<String> pathList = new ArrayList<>();
                                    for (AlbumFile file : result) pathList.add(file.getPath());
                                    GlideUtils.loadImg(mContext, pathList.get(0), application_business_sfz_zm);
                                    // A local path lacks the server prefix, so cwBusiness will
                                    // compress and upload it.
                                    idCardPic1 = pathList.get(0);
                                    mDelIdCardImg1.setVisibility(View.VISIBLE);
                                }
                            })
                            .start();
                } else {
                    // When both slots are filled, the viewer gets both images and starts at index
                    // 0. Otherwise it shows only slot 1.
                    if (TextUtils.isEmpty(idCardPic2)) {
                        String[] strings = new String[]{idCardPic1};
                        bigPhoto(strings, 0);
                    } else {
                        String[] strings = new String[]{idCardPic1, idCardPic2};
                        bigPhoto(strings, 0);
                    }

                }
                break;
            case R.id.del_idCardImg_1:
                // A server image is deleted remotely first, and the slot is cleared in delImg's
                // callback. A local image is simply cleared here. The id is taken from idCardList
                // index 0.
                if (idCardPic1.contains("http://files.example/")) {
                    delImg(idCardList.get(0).getId(), 1);
                } else {
                    application_business_sfz_zm.setImageResource(R.mipmap.add_sfz);
                    idCardPic1 = "";
                    mDelIdCardImg1.setVisibility(View.GONE);
                }
                break;
            case R.id.application_business_yyzz_zm:
                if (TextUtils.isEmpty(idCardPic2)) {
                    Album.image(this).multipleChoice()
                            .widget(Widget.newDarkBuilder(this)
                            .toolBarColor(ContextCompat.getColor(ApplicationBusinessActivity.this, R.color.theme_color))
                            .statusBarColor(ContextCompat.getColor(ApplicationBusinessActivity.this, R.color.theme_color))
                            .navigationBarColor(ContextCompat.getColor(ApplicationBusinessActivity.this, android.R.color.black))
                            .title("选择身份证反面照片").build())
                            .selectCount(1)
                            .columnCount(3)
                            .camera(true)
                            .checkedList(null)
                            .onResult(new Action<ArrayList<AlbumFile>>() {
                                @Override
                                public void onAction(ArrayList<AlbumFile> result) {
                                    ArrayList<String> pathList = new ArrayList<>();
                                    for (AlbumFile file : result) pathList.add(file.getPath());
                                    GlideUtils.loadImg(mContext, pathList.get(0), application_business_yyzz_zm);
                                    idCardPic2 = pathList.get(0);
                                    mDelIdCardImg2.setVisibility(View.VISIBLE);
                                }
                            })
                            .start();
                } else {
                    // When both slots are filled, the viewer starts at index 1 so that it opens on
                    // the licence image.
                    if (TextUtils.isEmpty(idCardPic1)) {
                        String[] strings = new String[]{idCardPic2};
                        bigPhoto(strings, 0);
                    } else {
                        String[] strings = new String[]{idCardPic1, idCardPic2};
                        bigPhoto(strings, 1);
                    }
                }
                break;
            case R.id.del_idCardImg_2:
                // Same as slot 1, but uses idCardList index 1 for the remote id.
                if (idCardPic2.contains("http://files.example/")) {
                    delImg(idCardList.get(1).getId(), 2);
                } else {
                    application_business_yyzz_zm.setImageResource(R.mipmap.add_sfz);
                    idCardPic2 = "";
                    mDelIdCardImg2.setVisibility(View.GONE);
                }
                break;
            case R.id.application_business_selectLocation_liner:
                // The picked location returns under request code 0.
                gotoActivity(BaiduMap_SelectAddressActivity.class, 0);

                break;
            case R.id.application_business_commit:
                // Nothing is sent unless every field passes validation.
                if (CheckData()) {
                    cwBusiness();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The type parameter is the slot number (1 or 2) that is cleared on success. The "type" sent
     * to the server is always "2". On error the slot keeps its image and the message is shown.
     */
    private void delImg(String id, final int type) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("img_id", id);
        mMap.put("type", "2");
        OkHttpUtil.post(this, "20007", mMap, new MyStringCallback() {
            @Override
            protected void _onBefore(String msg) {
                showLoadingDialog(msg);
            }

            @Override
            protected void _onAfter() {
                dismissLoadingDialog();
            }

            @Override
            protected void _onSuccess(String dataJson) {
                if (type == 1) {
                    application_business_sfz_zm.setImageResource(R.mipmap.add_sfz);
                    idCardPic1 = "";
                    mDelIdCardImg1.setVisibility(View.GONE);
                } else if (type == 2) {
                    application_business_yyzz_zm.setImageResource(R.mipmap.add_sfz);
                    idCardPic2 = "";
                    mDelIdCardImg2.setVisibility(View.GONE);
                }


                showToast("删除成功");
            }

            @Override
            protected void _onError(String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Builds two parallel lists: local paths, and their category keys "id_card" or
     * "business_license". Server images are left out. If both slots are remote, nothing is
     * compressed and request gets null, so the server keeps the stored images.
     */
    private void cwBusiness() {
        List<String> mString = new ArrayList<>();
        List<String> mStringCategory = new ArrayList<>();
        if (!idCardPic1.contains("http://files.example/")) {
            mString.add(idCardPic1);
            mStringCategory.add("id_card");
        }
        if (!idCardPic2.contains("http://files.example/")) {
            mString.add(idCardPic2);
            mStringCategory.add("business_license");
        }
        if (StringUtil.isListNotEmpty(mString)) {
            Luban.with(mContext)
                    .load(mString, mStringCategory)                                   // 传入要压缩的图片列表
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            // The loading dialog shown here covers compression only. It is
                            // dismissed in both outcomes before request runs.
                            showLoadingDialog("提交申请中");
                        }

                        @Override
                        public void onSuccess(Map<String, String> newFiles) {
                            dismissLoadingDialog();
                            // The map Luban returns is passed on unchanged as the image part of
                            // the submission.
                            request(newFiles);
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoadingDialog();
                            // If compression fails, nothing is submitted and the user may tap
                            // submit again.
                            showToast("图片压缩失败");
                        }
                    }).launch();    //启动压缩
        } else {
            request(null);

        }

    }

    /**
     * Text fields are read at submit time, so later edits to the loaded values are what get sent.
     * mImageMap is null when there are no new local images.
     */
    private void request(Map<String, String> mImageMap) {

        Map<String, String> mMap = new HashMap<>();
        if ("2".equals(type)) {
            // The old application id is sent only when reapplying.
            mMap.put("id", id);
        }

        mMap.put("title", application_business_sjname_edit.getText().toString());
        mMap.put("tel", application_business_sjphone_edit.getText().toString());
        mMap.put("latitude", lat);
        mMap.put("longitude", lon);
        mMap.put("address", application_business_selectLocation_text.getText().toString());
        mMap.put("province", gProvince);
        mMap.put("city", gCity);
        mMap.put("district", gArea);
        mMap.put("registration_number", application_business_yyzz_edit.getText().toString());
        mMap.put("cate_id", cate_id);

        // The presenter reports back through apply_for_chefSuc or showErrorMsg.
        getPresenter().apply_for_chef("20002", mImageMap, mMap);
    }

    /**
     * Checks fields in screen order and shows only the first failing message. It returns true only
     * when all checks pass. Industry is checked through its label text, not through cate_id.
     */
    private boolean CheckData() {
        boolean isData = false;
        if (StringUtil.isEmpty(application_business_sjname_edit.getText().toString())) {
            showToast("商家名称不能为空");
        } else if (StringUtil.isEmpty(application_business_sjphone_edit.getText().toString())) {
            showToast("商家电话不能为空");
        } else if (StringUtil.isEmpty(application_business_hyfl.getText().toString())) {
            showToast("行业分类不能为空");
        } else if (StringUtil.isEmpty(application_business_yyzz_edit.getText().toString())) {
            showToast("注册号不能为空");
        }else if (StringUtil.isEmpty(idCardPic1)) {
            showToast("请上传企业法人身份证正面");
        } else if (StringUtil.isEmpty(idCardPic2)) {
            showToast("请上传营业执照正面");
        } else if (StringUtil.isEmpty(application_business_selectLocation_text.getText().toString())) {
            showToast("地图定位为空");
        }else {
            isData = true;
        }
        return isData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 is the map picker and has no resultCode check, so any returned data overwrites
        // the location. Code 3 is the industry picker and requires RESULT_OK.
        switch (requestCode) {
            case 0:
                if (data != null) {
                    gProvince = data.getStringExtra("gProvince");
                    gCity = data.getStringExtra("gCity");
                    gArea = data.getStringExtra("gArea");
                    gLocation = data.getStringExtra("gLocation");
                    lat = data.getStringExtra("lat");
                    lon = data.getStringExtra("lon");
                    // The label shows gLocation, and request sends that label text as "address".
                    application_business_selectLocation_text.setText(gLocation);
                }
                break;
            case 3:
                if (resultCode == RESULT_OK && data != null) {
                    cate_id = data.getStringExtra("select_id");
                    String selectName = data.getStringExtra("select_name");
                    application_business_hyfl.setText(selectName);

                }
                break;
            default:
                break;
        }

    }

    /**
     * Copies the paths into an ArrayList for the bundle. The keys "TouchImageList" and
     * "TouchImagePosition" are what PhotoViewpageActiviy receives.
     */
    public void bigPhoto(String[] imgPath, int position) {
        ArrayList<String> pList = new ArrayList<>();
        for (int i = 0; i < imgPath.length; i++) {
            pList.add(imgPath[i]);
        }
        Bundle mBundle = new Bundle();
        mBundle.putStringArrayList("TouchImageList", pList);
        mBundle.putInt("TouchImagePosition", position);
        Intent intent = new Intent(mContext, PhotoViewpageActiviy.class);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void apply_for_chefSuc(ApplicationBusinessBean bean) {
        // Closes this screen and AmBusinessmanActivity through the lifecycle manager, then sets
        // MyApp.personal_num to 1.
        finish();
        ActivityLifecycleManage.getInstance().finishActivity(AmBusinessmanActivity.class);
        MyApp.personal_num = 1;
        showToast("提交申请成功，等待审核");
    }
}
