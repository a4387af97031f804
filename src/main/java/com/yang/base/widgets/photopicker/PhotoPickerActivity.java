/*
 * Lets the caller choose image files from a folder and returns their absolute paths. onCreate
 * reads the mode and limit and lists the folder once into mPhotos. For a capture request it then
 * copies the first picture and finishes; otherwise it shows a grid. In single mode a tap returns
 * that one path. In multi mode taps toggle entries in mSelected up to mMaxNum, and the confirm
 * view returns the list. RESULT_OK always carries at least one path; back and failures give
 * RESULT_CANCELED.
 */
package com.yang.base.widgets.photopicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.yang.base.R;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.io.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 照片选择器。
 * <p>
 * 设备的相册和相机在这里由一个普通的替身来源代替：相册是一个文件夹里的图片文件(系统属性
 * mall.picker.dir 指定的文件夹，未设置时用应用外部文件目录下的 picker 文件夹，没有外部存储时用
 * 缓存目录下的 picker)，以网格列出供勾选；"拍照"(taking_pictures)把该文件夹里按文件名排第一的
 * 图片复制成一张新照片返回。
 * <p>
 * 传入：select_mode(0 单选，点一张即返回；1 多选，勾选后点"完成")、max_num(多选上限)、
 * taking_pictures(拍照)。返回：picker_result 为所选图片路径的 ArrayList&lt;String&gt;。
 */
public class PhotoPickerActivity extends AppCompatActivity {
    public static final String EXTRA_SELECT_MODE = "select_mode";
    public static final String EXTRA_MAX_NUM = "max_num";
    public static final String EXTRA_TAKING_PICTURES = "taking_pictures";
    public static final String EXTRA_RESULT = "picker_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    /**
     * Suffixes are compared against the lowercased text from the last dot, so IMG.JPG and img.jpg
     * both match.
     */
    private static final List<String> IMAGE_SUFFIXES = Arrays.asList(".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp");

    private int mSelectMode;
    private int mMaxNum;
    private final List<String> mPhotos = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private TextView mConfirm;
    private PhotoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing mode defaults to multi. A limit of 0 or below is raised to 1, and a missing
        // one is 9.
        mSelectMode = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        mMaxNum = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_NUM, 9));
        for (File file : sourcePictures(this)) {
            mPhotos.add(file.getAbsolutePath());
        }

        // The capture request finishes here before any layout is set, so mConfirm and mAdapter
        // stay null on this path.
        if (getIntent().getBooleanExtra(EXTRA_TAKING_PICTURES, false)) {
            takePicture();
            return;
        }

        setContentView(R.layout.activity_photo_picker);
        findViewById(R.id.photo_picker_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        mConfirm = findViewById(R.id.photo_picker_confirm);
        // The confirm view is hidden in single mode but its text is still updated.
        mConfirm.setVisibility(mSelectMode == MODE_MULTI ? View.VISIBLE : View.GONE);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing selected shows a toast and keeps the picker open.
                if (mSelected.isEmpty()) {
                    Toast.makeText(PhotoPickerActivity.this, "请选择图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                finishWith(mSelected);
            }
        });
        // The empty view is shown only when the folder gave no pictures.
        findViewById(R.id.photo_picker_empty).setVisibility(mPhotos.isEmpty() ? View.VISIBLE : View.GONE);

        GridView grid = findViewById(R.id.photo_picker_grid);
        mAdapter = new PhotoAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = mPhotos.get(position);
                if (mSelectMode == MODE_SINGLE) {
                    ArrayList<String> result = new ArrayList<>();
                    result.add(path);
                    finishWith(result);
                    return;
                }
                // Tapping a selected picture always deselects it. A new pick at the limit is
                // refused: with a limit of 9 and 9 chosen, a tenth tap only shows a toast.
                if (mSelected.contains(path)) {
                    mSelected.remove(path);
                } else if (mSelected.size() >= mMaxNum) {
                    Toast.makeText(PhotoPickerActivity.this, "最多只能选择" + mMaxNum + "张", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    mSelected.add(path);
                }
                // Redrawing lets the adapter refresh every check box from mSelected.
                mAdapter.notifyDataSetChanged();
                updateConfirm();
            }
        });
        updateConfirm();
    }

    private void updateConfirm() {
        // With 3 of a 9 limit selected, the counts shown are 3/9.
        mConfirm.setText(String.format(Locale.getDefault(), "完成(%d/%d)", mSelected.size(), mMaxNum));
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 相机的替身：把来源文件夹中的第一张图片复制成一张新照片
     */
    private void takePicture() {
        if (mPhotos.isEmpty()) {
            Toast.makeText(this, "没有可用的照片", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The first picture in sorted order is copied to a new file from FileUtil, and that copy's
        // path is returned.
        File photo = FileUtil.getPictureFile(this);
        try {
            copy(new File(mPhotos.get(0)), photo);
        } catch (IOException e) {
            Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(photo.getAbsolutePath());
        finishWith(result);
    }

    private static void copy(File from, File to) throws IOException {
        InputStream is = new FileInputStream(from);
        OutputStream os;
        try {
            // If the output cannot be opened, the input is closed before the exception is
            // rethrown; after that, both are closed in the finally block.
            os = new FileOutputStream(to);
        } catch (IOException e) {
            is.close();
            throw e;
        }
        try {
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
        } finally {
            is.close();
            os.close();
        }
    }

    /**
     * 相册的替身来源：文件夹中的图片文件，按文件名排序
     */
    private static List<File> sourcePictures(Context context) {
        String dirName = System.getProperty("mall.picker.dir");
        File dir;
        // Folder order: the mall.picker.dir property, then the app's external picker folder, then
        // a picker folder under the cache when there is no external storage.
        if (dirName != null && !dirName.isEmpty()) {
            dir = new File(dirName);
        } else {
            dir = context.getExternalFilesDir("picker");
            if (dir == null) {
                dir = new File(context.getCacheDir(), "picker");
            }
        }
        List<File> pictures = new ArrayList<>();
        File[] files = dir.listFiles();
        // listFiles returns null when the folder is missing or is not a directory, which gives an
        // empty list.
        if (files == null) return pictures;
        // File order is by path; all entries share the folder, so they are ordered by file name.
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            int dot = name.lastIndexOf('.');
            // dot >= 0 is needed because substring(-1) would throw. For archive.tar.gz the suffix
            // is .gz, so it is skipped, and a folder named x.jpg fails isFile.
            if (file.isFile() && dot >= 0 && IMAGE_SUFFIXES.contains(name.substring(dot))) {
                pictures.add(file);
            }
        }
        return pictures;
    }

    /**
     * Reads mPhotos and mSelected directly, so it reflects selection changes after
     * notifyDataSetChanged.
     */
    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mPhotos.size();
        }

        @Override
        public String getItem(int position) {
            return mPhotos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A recycled row is reused as is, so every bind below resets the image and the
                // check state.
                convertView = getLayoutInflater().inflate(R.layout.activity_photo_picker_item, parent, false);
            }
            ImageView img = convertView.findViewById(R.id.photo_picker_item_img);
            CheckBox check = convertView.findViewById(R.id.photo_picker_item_check);
            String path = getItem(position);
            GlideUtil.loadImg(PhotoPickerActivity.this, new File(path), img);
            check.setVisibility(mSelectMode == MODE_MULTI ? View.VISIBLE : View.GONE);
            // The check state is set from mSelected on each bind so a recycled row does not keep
            // another picture's state.
            check.setChecked(mSelected.contains(path));
            return convertView;
        }
    }
}
