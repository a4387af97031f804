/*
 * Lets the user pick photos through a PhotoPickerView and then compress them. The picker starts in
 * multiple_nocrop mode with a limit of 4 and a crop scale of 2 by 1, and a radio group switches it
 * among four mode strings. Activity results are passed on to the picker in onActivityResult. The
 * compress button takes the picked paths, names each one imgN by its position, and hands both
 * lists to Luban. Luban's listener reports the start, the resulting map or an error as toasts. The
 * delete button calls FileUtil.deleteFile with only the context.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.luban.Luban;
import com.yang.base.luban.OnCompressListener;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.io.FileUtil;
import com.yang.base.utils.request.JsonUtil;
import com.yang.base.widgets.photopicker.widgets.PhotoPickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 功能:照片选择器和图片压缩
 */
public class PhotoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.act_photo_ppv)
    PhotoPickerView act_photo_ppv;
    @BindView(R.id.act_photo_mode_rg)
    RadioGroup act_photo_mode_rg;

    @Override
    public int getLayoutId() {
        return R.layout.act_photo;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("照片选择器和图片压缩");
        // The starting mode matches the act_photo_mode_1 case; the radio listener only calls
        // setMode, so the limit and scale set here are not set again.
        act_photo_ppv
                .setMode("multiple_nocrop")
                .setMaxNum(4)
                .setCropScale(2, 1);
        act_photo_mode_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each radio id maps to one mode string; an id with no case leaves the mode
                // unchanged.
                switch (checkedId) {
                    case R.id.act_photo_mode_1:
                        act_photo_ppv.setMode("multiple_nocrop");
                        break;
                    case R.id.act_photo_mode_2:
                        act_photo_ppv.setMode("multiple_crop");
                        break;
                    case R.id.act_photo_mode_3:
                        act_photo_ppv.setMode("single_nocrop");
                        break;
                    case R.id.act_photo_mode_4:
                        act_photo_ppv.setMode("single_crop");
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the picker receives the same request code, result code and data.
        act_photo_ppv.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.act_photo_delete_images, R.id.act_photo_compress_picture})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //删除图片
            case R.id.act_photo_delete_images:
                // Only the context is passed, not the picked paths.
                FileUtil.deleteFile(mContext);
                break;
            //压缩图片
            case R.id.act_photo_compress_picture:
                ArrayList<String> mGirdLists = act_photo_ppv.getGirdLists();
                // If the picker's list is empty, no compression runs and the 未选择图片 toast is shown
                // instead.
                if (CheckUtil.isListNotEmpty(act_photo_ppv.getGirdLists())) {
                    List<String> photos = new ArrayList<>();
                    List<String> parameters = new ArrayList<>();
                    if (CheckUtil.isListNotEmpty(mGirdLists)) {
                        // Paths and keys are built in step. For three picks, photos holds the
                        // three paths and parameters holds img0, img1 and img2, so key i stands
                        // beside photo i.
                        for (int i = 0; i < mGirdLists.size(); i++) {
                            photos.add(mGirdLists.get(i));
                            parameters.add("img" + i);
                        }
                        // launch comes after load and the listener are set. onSuccess renders the
                        // returned map with JsonUtil.toString for the toast text.
                        Luban.with(this)
                                .load(photos, parameters)
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                        showToast("开始压缩图片");
                                    }

                                    @Override
                                    public void onSuccess(Map<String, String> mImageMap) {
                                        showToast("压缩完成\n" + JsonUtil.toString(mImageMap));
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        showToast("图片压缩失败");
                                    }
                                })
                                .launch();
                    }
                } else {
                    showToast("未选择图片");
                }
                break;
        }
    }


}
