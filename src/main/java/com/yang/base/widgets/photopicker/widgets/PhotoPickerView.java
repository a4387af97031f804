/*
 * Grid widget that holds the picked photo paths as thumbnails with delete buttons, plus a trailing
 * add cell while there is room. Tapping the add cell starts PhotoPickerActivity for a result
 * through the hosting Activity. The host forwards onActivityResult here, and the returned paths
 * are appended, cropped to the set ratio first in the crop modes. Tapping a photo opens
 * ShowLargerActivity on a copy of the list. The list, the limit and the adapter's cell count all
 * read the same fields, and the setters trim the list at once.
 */
package com.yang.base.widgets.photopicker.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.yang.base.R;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.io.FileUtil;
import com.yang.base.widgets.photopicker.PhotoPickerActivity;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 照片选择控件：网格显示已选照片，末尾的"+"格打开 PhotoPickerActivity，点照片看大图，"×"删除。
 * <p>
 * 模式 setMode：multiple_nocrop / multiple_crop(多选，最多 setMaxNum 张)、single_nocrop / single_crop(单选，
 * 只保留一张)；带 crop 的模式把选中的图片按 setCropScale 的宽高比居中裁剪后保存为新图片。
 * 所在 Activity 须在 onActivityResult 中调用本控件的 onActivityResult。
 */
public class PhotoPickerView extends GridView {
    private static final int REQUEST_PICK = 0x7070;
    private static final int MAX_SIDE = 1280;

    private String mMode = "multiple_nocrop";
    private int mMaxNum = 9;
    private int mCropX = 1;
    private int mCropY = 1;
    private final ArrayList<String> mGirdLists = new ArrayList<>();
    private final PhotoAdapter mAdapter = new PhotoAdapter();

    public PhotoPickerView(Context context) {
        this(context, null);
    }

    public PhotoPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(4);
        setAdapter(mAdapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions past the photos can only be the add cell, which getCount appends while
                // below the limit.
                if (position >= mGirdLists.size()) {
                    openPicker();
                } else {
                    Intent intent = new Intent(getContext(), ShowLargerActivity.class);
                    // A copy is passed so the viewer's list is separate from later changes here;
                    // the keys match ShowLargerActivity's extras.
                    intent.putStringArrayListExtra("TouchImageList", new ArrayList<>(mGirdLists));
                    intent.putExtra("TouchImagePosition", position);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * 放在 ScrollView 中时展开全部行
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST height this large lets the GridView measure every row instead of scrolling.
        // The value is shifted right by two because the top two bits of a measure spec hold its
        // mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    /**
     * @param mode multiple_nocrop、multiple_crop、single_nocrop、single_crop
     */
    public PhotoPickerView setMode(String mode) {
        // The mode is read only by its prefix and suffix: a "single" prefix limits the list to one
        // photo and a "_crop" suffix crops new picks; null means multiple without cropping.
        mMode = mode;
        trim();
        return this;
    }

    public PhotoPickerView setMaxNum(int maxNum) {
        mMaxNum = Math.max(1, maxNum);
        trim();
        return this;
    }

    /**
     * 裁剪的宽高比
     */
    public PhotoPickerView setCropScale(int x, int y) {
        // Both sides are kept at least one so crop never divides by zero; a new ratio affects only
        // photos picked afterwards.
        mCropX = Math.max(1, x);
        mCropY = Math.max(1, y);
        return this;
    }

    /**
     * 已选照片的路径
     */
    public ArrayList<String> getGirdLists() {
        return mGirdLists;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with another request code, a cancelled picker or no data are ignored, so the
        // host can forward every result here.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null) return;
        ArrayList<String> results = data.getStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT);
        if (results == null) return;
        if (isSingle()) {
            mGirdLists.clear();
        }
        for (String path : results) {
            // Picks beyond the limit are dropped, e.g. max 9 with 7 held keeps only the first 2 of
            // 4 returned paths.
            if (mGirdLists.size() >= limit()) break;
            mGirdLists.add(isCrop() ? crop(path) : path);
        }
        mAdapter.notifyDataSetChanged();
    }

    private boolean isSingle() {
        return mMode != null && mMode.startsWith("single");
    }

    private boolean isCrop() {
        return mMode != null && mMode.endsWith("_crop");
    }

    private int limit() {
        return isSingle() ? 1 : mMaxNum;
    }

    private void trim() {
        // Drops photos from the end until the list fits the current limit, e.g. switching to
        // single keeps only the first.
        while (mGirdLists.size() > limit()) {
            mGirdLists.remove(mGirdLists.size() - 1);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void openPicker() {
        Activity activity = findActivity(getContext());
        // With no Activity in the context chain there is nothing to receive the result, so the tap
        // does nothing.
        if (activity == null) return;
        Intent intent = new Intent(activity, PhotoPickerActivity.class);
        intent.putExtra(PhotoPickerActivity.EXTRA_SELECT_MODE, isSingle() ? PhotoPickerActivity.MODE_SINGLE : PhotoPickerActivity.MODE_MULTI);
        // Asks only for the free slots, e.g. max 9 with 3 held requests 6; single mode asks for 1
        // because the result replaces the held photo.
        intent.putExtra(PhotoPickerActivity.EXTRA_MAX_NUM, limit() - (isSingle() ? 0 : mGirdLists.size()));
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 按 mCropX:mCropY 居中裁剪，保存为新的 jpg；图片读不了时返回原路径
     */
    private String crop(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, with no pixels, to choose the sample size.
        options.inJustDecodeBounds = true;
        decode(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return path;
        int sampleSize = 1;
        // Doubles the sample size until the longest side fits, e.g. 4000x3000 gives 2000 at 2 and
        // 1000 at 4, so 4 is used.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap src = decode(path, options);
        if (src == null) return path;
        int w = src.getWidth();
        // Keeps the full width and derives the height from the ratio; if that is taller than the
        // image, keeps the full height instead. At 1:1 on 1000x750, height 1000 is too tall, so
        // the cut is 750x750 starting 125 pixels from the left.
        int h = w * mCropY / mCropX;
        if (h > src.getHeight()) {
            h = src.getHeight();
            w = h * mCropX / mCropY;
        }
        // Integer division can yield zero for extreme ratios, and createBitmap needs a positive
        // size.
        w = Math.max(1, w);
        h = Math.max(1, h);
        Bitmap cropped = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        File out = FileUtil.getPictureFile(getContext());
        try {
            OutputStream os = new FileOutputStream(out);
            try {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            } finally {
                os.close();
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            // createBitmap can return src itself when the region is the whole bitmap, so cropped
            // is recycled only when it is a separate object.
            if (cropped != src) cropped.recycle();
            src.recycle();
        }
    }

    /**
     * 从文件解码(自己打开和关闭文件流)，文件读不了时返回 null
     */
    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try {
            InputStream is = new FileInputStream(path);
            try {
                return BitmapFactory.decodeStream(is, null, options);
            } finally {
                is.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One extra cell for the add button while below the limit, e.g. 3 of 9 held gives 4
            // cells and 9 of 9 gives 9.
            return mGirdLists.size() < limit() ? mGirdLists.size() + 1 : mGirdLists.size();
        }

        @Override
        public Object getItem(int position) {
            return position < mGirdLists.size() ? mGirdLists.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.photo_picker_view_item, parent, false);
            }
            ImageView img = convertView.findViewById(R.id.photo_picker_view_item_img);
            View add = convertView.findViewById(R.id.photo_picker_view_item_add);
            View delete = convertView.findViewById(R.id.photo_picker_view_item_delete);
            // A recycled row may have shown either kind of cell, so both branches set every
            // child's visibility and the delete listener.
            if (position < mGirdLists.size()) {
                img.setVisibility(VISIBLE);
                add.setVisibility(GONE);
                delete.setVisibility(VISIBLE);
                GlideUtil.loadImg(getContext(), new File(mGirdLists.get(position)), img);
                delete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mGirdLists.remove(position);
                        notifyDataSetChanged();
                    }
                });
            } else {
                img.setVisibility(GONE);
                img.setImageDrawable(null);
                add.setVisibility(VISIBLE);
                delete.setVisibility(GONE);
                delete.setOnClickListener(null);
            }
            return convertView;
        }
    }
}
