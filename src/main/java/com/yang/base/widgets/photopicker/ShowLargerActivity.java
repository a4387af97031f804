/*
 * Shows a full-screen, swipeable gallery of the image paths passed in the intent, starting at a
 * chosen index. Each page is a plain ImageView filled by GlideUtil that closes the screen on tap,
 * and a page-change listener keeps the "current/total" label in step with the pager.
 */
package com.yang.base.widgets.photopicker;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yang.base.R;
import com.yang.base.glide.GlideUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 查看大图：TouchImageList 为图片地址列表，TouchImagePosition 为先显示的那一张；左右滑动翻页，点击图片关闭
 */
public class ShowLargerActivity extends AppCompatActivity {
    /**
     * Key for the ArrayList<String> of image paths; PhotoPickerView writes the same literal key.
     */
    public static final String EXTRA_IMAGE_LIST = "TouchImageList";
    public static final String EXTRA_IMAGE_POSITION = "TouchImagePosition";

    private ArrayList<String> mImages;
    private TextView mIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_larger);
        // A missing list becomes an empty one, so getCount and showIndex need no null checks; the
        // pager then has no pages and the label is blank.
        mImages = getIntent().getStringArrayListExtra(EXTRA_IMAGE_LIST);
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(EXTRA_IMAGE_POSITION, 0);
        // An out-of-range start falls back to the first image, e.g. 5 with three images opens
        // image 0.
        if (position < 0 || position >= mImages.size()) {
            position = 0;
        }

        mIndex = findViewById(R.id.show_larger_index);
        ViewPager pager = findViewById(R.id.show_larger_vp);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView img = new ImageView(ShowLargerActivity.this);
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                GlideUtil.loadImg(ShowLargerActivity.this, mImages.get(position), img);
                return img;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        pager.setCurrentItem(position, false);
        // Called directly because moving to the page that is already current, such as index 0,
        // reports no page change to the listener.
        showIndex(position);
    }

    private void showIndex(int position) {
        // The label is one-based, e.g. position 2 of five images shows "3/5".
        mIndex.setText(mImages.isEmpty() ? "" : String.format(Locale.getDefault(), "%d/%d", position + 1, mImages.size()));
    }
}
