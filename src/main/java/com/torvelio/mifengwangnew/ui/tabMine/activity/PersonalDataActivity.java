/*
 * Shows and edits the user's profile: avatar, nickname, phone, gender and birthday. requestData
 * fetches member data and getMemberSuc fills the views. Edits go to the presenter: gender from a
 * two-item dialog, birthday from a date picker checked against the current time, and avatar
 * through a picker, the system crop, compression and upload. Each success callback sets
 * MyApp.personal_num to 1 and fetches again, and onResume also refetches while that flag is 1. The
 * avatar steps must run in this order: selectHeadDialog, onActivityResult with REQUESTCODE,
 * startPhotoZoom, onActivityResult with CUT_OUT_PICTURES, then setPicToView.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.PersonalDataABean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.PersonalDataAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.PersonalDataAPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.torvelio.mifengwangnew.widget.pickview.PickViewUtils;
import com.yang.base.base.BaseActivity;
import com.yang.base.luban.Luban;
import com.yang.base.luban.OnCompressListener;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.io.FileUtil;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.dialog.CommonDialog;
import com.yang.base.widgets.photopicker.PhotoPickerActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人资料
 */

public class PersonalDataActivity extends BaseActivity<PersonalDataAPresenter> implements PersonalDataAConTract.View, PickViewUtils.OnTimeSelectCallBack {

    //生日
    @BindView(R.id.data_birthday)
    TextView data_birthday;

    //性别
    CommonDialog mSexDialog;

    /**
     * The two request codes tell the picker result from the crop result in onActivityResult, so
     * they must differ.
     */
    private final int REQUESTCODE = 111;            // 选择照片的请求Code
    private final int CUT_OUT_PICTURES = 222;            // 裁剪图片的请求Code
    /**
     * Keeps the picked file path across the crop round trip. setPicToView later receives the
     * cropped temp file path.
     */
    private String picPath;
    @BindView(R.id.data_head)
    RoundImageView data_head;
    @BindView(R.id.data_nickname)
    TextView data_nickname;
    @BindView(R.id.data_phone)
    TextView data_phone;
    @BindView(R.id.data_sex)
    TextView data_sex;
    /**
     * Created on the first tap and reused after that, so its listener is attached only once.
     */
    CommonDialog mHeadDialog;
    @BindView(R.id.data_nickname_liner)
    LinearLayout data_nickname_liner;

    /**
     * Both hold timestamp strings from DateUtil and are only compared in onTimeSelect.
     */
    String dq_time;//当前时间戳
    String xz_time;//所选时间戳

    @Override
    public int getLayoutId() {
        return R.layout.act_personal_data;
    }

    @Override
    public PersonalDataAPresenter initPresenter() {
        return new PersonalDataAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("个人资料");

        // Registers this activity as the picker callback, so a chosen date arrives in
        // onTimeSelect.
        PickViewUtils.onTimeSelect(this); // 日期选择事件

    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        // The map is empty, so the request carries only the "10008" literal and no extra
        // parameters.
        getPresenter().getMember("10008", mMap);
    }

    /**
     * 失败
     *
     * @param msg
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


    @OnClick({R.id.data_head_liner, R.id.data_sex_liner, R.id.data_birthday_liner, R.id.data_nickname_liner})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.data_head_liner://头像
                selectHeadDialog();
                break;

            case R.id.data_nickname_liner://昵称
                Bundle bundle = new Bundle();
                // If only the hint is showing, getText is empty, so an empty nickname is passed
                // on.
                bundle.putString("nickname", data_nickname.getText().toString());
                gotoActivity(UpdateNameActivity.class, bundle);
                break;

            case R.id.data_sex_liner://性别
                selectSexDialog();
                break;

            case R.id.data_birthday_liner://生日
                // Parses the shown birthday to preset the picker. Empty text, or text that does
                // not match yyyy-MM-dd, leaves gDateStr null. For example, "1990-05-12" opens the
                // picker on that day, while "请设置" shown only as a hint opens it on today.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date gDateStr = null;
                if (CheckUtil.isNotEmpty(data_birthday.getText().toString().trim())) {
                    try {
                        gDateStr = sdf.parse(data_birthday.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (gDateStr == null) {
                    Calendar cal = Calendar.getInstance();

                    PickViewUtils.showTimePicker(this, cal);
                } else {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(gDateStr);
                    PickViewUtils.showTimePicker(this, cal);
                }


                break;
        }
    }


    private void selectHeadDialog() {
        // The dialog and its listener are built on the first tap only; later taps just show the
        // same dialog again.
        if (mHeadDialog == null) {
            String[] titles = new String[]{"拍照", "从手机相册选择"};
            mHeadDialog = new CommonDialog(mContext, titles);
            mHeadDialog.setOnClickListener(new CommonDialog.OnClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Both choices open the same picker with the same extras. The camera choice
                    // adds only taking_pictures=true.
                    if (position == 0) {    // 拍照
                        Intent intent = new Intent(mContext, PhotoPickerActivity.class);
                        intent.putExtra("is_show_camera", false);
                        intent.putExtra("select_mode", 0);
                        intent.putExtra("max_num", 9);
                        intent.putExtra("taking_pictures", true);
                        startActivityForResult(intent,REQUESTCODE);
                    } else {    // 本地照片
                        Intent intent = new Intent(mContext, PhotoPickerActivity.class);
                        intent.putExtra("is_show_camera", false);
                        intent.putExtra("select_mode", 0);
                        intent.putExtra("max_num", 9);
                        startActivityForResult(intent, REQUESTCODE);
                    }
                }
            });
        }
        mHeadDialog.show();
    }

    private File tempFile;

    public static final int PHOTO_REQUEST_TAKEPHOTO = 1;//拍照
    public static final int PHOTO_REQUEST_GALLERY = 2;//相册
    public static final int PHOTO_REQUEST_CUT = 3;// 结果

    // 选性别的对话框
    private void selectSexDialog() {
        if (mSexDialog == null) {
            String[] titles = new String[]{"男", "女"};
            mSexDialog = new CommonDialog(mContext, titles);
            mSexDialog.setOnClickListener(new CommonDialog.OnClickListener() {
                @Override
                public void onItemClick(int position) {
                    Map<String, String> mMap = new HashMap<>();
                    // Position 0 ("男") sends gender "1" and any other position sends "2", the same
                    // codes getMemberSuc maps back to labels.
                    if (position == 0) {
                        mMap.put("gender", "1");
                        getPresenter().set_gender("10009", mMap);
                    } else {
                        mMap.put("gender", "2");
                        getPresenter().set_gender("10009", mMap);
                    }


                }
            });
        }
        mSexDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through, so nothing is cropped or uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE://拿到照片路径
                    ArrayList<String> results = data.getStringArrayListExtra("picker_result");
                    // A null or empty result list returns early. Otherwise only the first picked
                    // path is used.
                    if (!CheckUtil.isListNotEmpty(results)) return;
                    Uri uri;
                    // From API 24 the file goes to the crop activity as a content Uri from
                    // FileProvider, whose authority must match a declared provider. Older versions
                    // use a plain file Uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(this, "com.torvelio.mifengwangnew.fileprovider", new File(results.get(0)));
                    } else {
                        uri = Uri.fromFile(new File(results.get(0)));
                    }
                    picPath = results.get(0);
                    startPhotoZoom(uri);
                    break;
                case CUT_OUT_PICTURES://接受裁剪过的图片
                    // The crop writes its output to tempFile, which startPhotoZoom set, so this
                    // branch reads that file rather than anything inside data.
                    if (data != null) {
                        setPicToView(tempFile.getAbsolutePath());
                    }
                    break;
            }
        }
    }

    private void setPicToView(String savePath) {
        // The two lists are paired by index: the file at index 0 goes with the name "avatar".
        List<String> photos = new ArrayList<>();
        List<String> parameters = new ArrayList<>();
        photos.add(savePath);
        parameters.add("avatar");
        Luban.with(mContext)
                .load(photos, parameters)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("开始压缩图片");
                    }

                    @Override
                    public void onSuccess(Map<String, String> newFiles) {
                        dismissLoadingDialog();
                        // Passes the compressed-file map from the compressor, with null for the
                        // second argument.
                        getPresenter().update_avatar("10009", null, newFiles);
                        //上传头像
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        showToast("图片压缩失败");
                    }


                }).launch();
    }

    /**
     * 调用系统的裁剪
     *
     * @param uri 需要裁剪的图片路径Uri
     */
    private void startPhotoZoom(Uri uri) {

        // Asks the system crop activity for a 1:1 crop. return-data is false, so the image is
        // written to the EXTRA_OUTPUT file instead of coming back inside the result Intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 开启裁剪：打开的Intent所显示的View可裁剪
        intent.putExtra("crop", "true");
        // 裁剪宽高比
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 允许缩放
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);

        // Must be assigned before the crop starts, because the CUT_OUT_PICTURES branch reads this
        // file afterwards.
        tempFile = FileUtil.getPictureFile(this);

        // 适配 Android 7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android7.0以上授予读取Uri的权限
            // Lets the crop activity read the content Uri made by FileProvider on 7.0 and later.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//设置Intent的Flag
        }
        //裁剪结果输出到临时文件
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, CUT_OUT_PICTURES);
    }


    /**
     * 日期选择
     *
     * @param date
     * @param dateStr 选择日期日期
     */
    @Override
    public void onTimeSelect(Date date, String dateStr) {
        // dq_time is the current moment and xz_time is the picked date parsed as yyyy-MM-dd, both
        // as DateUtil timestamp strings.
        dq_time = DateUtil.currentTimeStamp();
        xz_time = DateUtil.date2TimeStamp(dateStr, "yyyy-MM-dd");


        // When TimeComparison returns false, the pick is rejected with a toast and nothing is
        // sent. Otherwise the picked timestamp is sent as the birthday.
        if (!DateUtil.TimeComparison(xz_time, dq_time)) {
            showToast("出生日期不能大于当前时间");

            data_birthday.setHint("请设置");
        } else {
            Map<String, String> mMap = new HashMap<>();
            mMap.put("birthday", xz_time);
            getPresenter().set_birthday("10009", mMap);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The success callbacks below set this shared flag to 1. While it stays 1, each return to
        // this screen fetches the member data again.
        if (MyApp.personal_num == 1) {
            requestData();
        }
    }


    /**
     * 会员信息
     *
     * @param memberBean
     */
    @Override
    public void getMemberSuc(PersonalDataABean memberBean) {

        // getList() returns a single member object here, not a collection.
        GlideUtils.loadImg(this, memberBean.getList().getAvatar(), data_head);
        if (StringUtil.isNotEmpty(memberBean.getList().getNickname())) {
            data_nickname.setText(memberBean.getList().getNickname());
        } else {
            data_nickname.setHint("设置个性昵称");
        }
        data_phone.setText(memberBean.getList().getMobile());


        // Gender "1" shows 男 and "2" shows 女. Any other value leaves the text alone and shows the
        // "请设置" hint.
        if (memberBean.getList().getGender().equals("1")) {
            data_sex.setText("男");
        } else if (memberBean.getList().getGender().equals("2")) {
            data_sex.setText("女");
        } else {
            data_sex.setHint("请设置");
        }

        if (StringUtil.isNotEmpty(memberBean.getList().getBirthday())) {
            data_birthday.setText(memberBean.getList().getBirthday());
        } else {
            data_birthday.setHint("请设置");
        }

    }


    /**
     * 上传头像
     *
     * @param bean
     */
    @Override
    public void update_avatarSuc(PersonalDataABean bean) {
        showToast("上传头像成功");
        // Sets the shared flag and refetches, so the new avatar is loaded from the server
        // response.
        MyApp.personal_num = 1;
        requestData();
    }

    /**
     * 设置性别
     *
     * @param bean
     */
    @Override
    public void set_genderSuc(PersonalDataABean bean) {
        showToast("设置性别成功");
        MyApp.personal_num = 1;
        requestData();
    }


    /**
     * 设置生日
     * @param bean
     */
    @Override
    public void set_birthdaySuc(PersonalDataABean bean) {
        showToast("设置生日成功");
        MyApp.personal_num = 1;
        requestData();
    }
}
