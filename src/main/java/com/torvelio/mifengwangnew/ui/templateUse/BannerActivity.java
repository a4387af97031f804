/*
 * Shows an image carousel screen. initView builds two parallel lists, five image URLs and five
 * captions, and hands both to the Banner bound from the layout before starting it. Auto-play
 * follows the activity's visible lifetime: it is resumed in onStart and halted in onStop. No
 * presenter or data request is used.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.image.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:广告轮播
 */
public class BannerActivity extends BaseActivity {
    /**
     * Filled in by BannerActivity_ViewBinding from the inflated layout, and set back to null when
     * that binding is unbound.
     */
    @BindView(R.id.act_banner_banner)
    Banner act_banner_banner;

    @Override
    public int getLayoutId() {
        return R.layout.act_banner;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("广告轮播");
        // Images and titles are matched by index, so both lists must keep the same length and
        // order; index 0 pairs the first URL with caption 10001.
        List<String> images = new ArrayList<>();
        images.add("https://avatar.example/qzone/10001/10001/100");
        images.add("https://avatar.example/qzone/10002/10002/100");
        images.add("https://avatar.example/qzone/10003/10003/100");
        images.add("https://avatar.example/qzone/10004/10004/100");
        images.add("https://avatar.example/qzone/10005/10005/100");
        List<String> titles = new ArrayList<>();
        titles.add("10001");
        titles.add("10002");
        titles.add("10003");
        titles.add("10004");
        titles.add("10005");

        // start() is called last, so it works with the loader, images and titles already set by
        // the calls before it.
        act_banner_banner
                .setBannerStyle(5)
                .setIndicatorGravity(6)
                .setBannerAnimation(Transformer.Accordion)
                .setImageLoader(new BannerImageLoader())
                .setImages(images)
                .setBannerTitles(titles)
                .start();
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with stopAutoPlay in onStop, so the carousel only cycles while the activity is
        // visible.
        act_banner_banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        act_banner_banner.stopAutoPlay();
    }
}
