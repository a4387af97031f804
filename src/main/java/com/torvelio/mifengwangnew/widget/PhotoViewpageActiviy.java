/*
 * A full-screen image pager driven only by intent extras. onCreate reads and checks the list and
 * the start index. It then installs an adapter that creates one ImageView per page, closes the
 * screen when that view is tapped, and removes the view when the pager discards it. The counter
 * text is refreshed from the pager's selection callback, and once directly for the start page.
 */
package com.torvelio.mifengwangnew.widget;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.mifengwangnew.R;
import com.yang.base.glide.GlideUtil;

import java.util.ArrayList;

/**
 * 全屏看图：extras 里 TouchImageList(图片地址或本地路径列表)、TouchImagePosition(先显示第几张)。
 * 左右滑动翻页，底部显示“第几张/共几张”，点图片关闭。
 */
public class PhotoViewpageActiviy extends AppCompatActivity {
    private ArrayList<String> mImages;
    private TextView mIndexText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_photo_viewpage);
        mImages = getIntent().getStringArrayListExtra("TouchImageList");
        // A missing list becomes empty: the pager shows nothing and the counter stays blank.
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("TouchImagePosition", 0);
        // An index outside the list falls back to the first image; for example, position 5 with 3
        // images becomes 0.
        if (position < 0 || position >= mImages.size()) {
            position = 0;
        }

        mIndexText = findViewById(R.id.widget_photo_viewpage_index);
        ViewPager viewPager = findViewById(R.id.widget_photo_viewpage_vp);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView, so an identity comparison is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotoViewpageActiviy.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The adapter must add the page view to the container itself. destroyItem removes
                // it again, so page views are never reused.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                GlideUtil.loadImg(PhotoViewpageActiviy.this, mImages.get(position), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        viewPager.setCurrentItem(position, false);
        // Called directly because the pager reports no selection change when the start page is
        // already page 0.
        showIndex(position);
    }

    private void showIndex(int position) {
        // Converts the 0-based position to a 1-based one: position 0 of 3 reads 1/3.
        mIndexText.setText(mImages.isEmpty() ? "" : (position + 1) + "/" + mImages.size());
    }
}
