/*
 * Inflates every guide page once in initView, pairing each image with the caption at the same
 * index, and keeps the pages in mViews. The pager adapter then only attaches and detaches those
 * ready-made views by position. No presenter or data request is used.
 */
package com.torvelio.mifengwangnew.ui.templateMain;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.system.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * First-run guide: a few pages, the last with "立即体验", which marks the guide as seen and opens
 * the main page.
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.guide_vp)
    ViewPager guide_vp;

    /**
     * Parallel to mstrs: the page count comes from this array, so mstrs needs at least as many
     * entries or initView throws ArrayIndexOutOfBoundsException.
     */
    private int[] mimgs = {R.mipmap.guide_page_1, R.mipmap.guide_page_2, R.mipmap.guide_page_3};
    private String[] mstrs = {"逛商城，好物随心选", "找商家，到店领券", "攒积分，购物更实惠"};

    private List<View> mViews = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_guide;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        for (int i = 0; i < mimgs.length; i++) {
            // Inflated without attaching, so the page has no parent until instantiateItem adds it
            // to the pager.
            View page = LayoutInflater.from(this).inflate(R.layout.act_guide_page, guide_vp, false);
            ((ImageView) page.findViewById(R.id.guide_page_img)).setImageResource(mimgs[i]);
            ((TextView) page.findViewById(R.id.guide_page_text)).setText(mstrs[i]);
            View button = page.findViewById(R.id.guide_page_btn);
            // With three images, only index 2 shows the button; the others set it to GONE so it
            // takes no space.
            if (i == mimgs.length - 1) {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SPUtil.put(GuideActivity.this, "Welcome_State", true);
                        gotoActivity(MainActivity.class);
                        // Finishing removes the guide from the back stack, so Back from the main
                        // page does not return here.
                        finish();
                    }
                });
            } else {
                button.setVisibility(View.GONE);
            }
            mViews.add(page);
        }
        guide_vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so an identity check is the
                // correct match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViews.get(position));
                return mViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removal is required: a view can have only one parent, and adding it again in
                // instantiateItem while it is still attached would throw IllegalStateException.
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void requestData() {

    }
}
