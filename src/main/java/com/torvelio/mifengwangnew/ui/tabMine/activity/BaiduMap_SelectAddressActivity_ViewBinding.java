/*
 * Connects the address-picker activity to its layout: thirteen views are assigned to activity
 * fields, and five views send clicks to the one onViewClicked method. Three of the clickable views
 * are also activity fields. The title-bar back and right views are used only for clicks. Each
 * clickable view is kept in a private field here so unbind can remove its listener after nulling
 * the activity fields.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class BaiduMap_SelectAddressActivity_ViewBinding implements Unbinder {
  private BaiduMap_SelectAddressActivity target;

  /**
   * The five fields below mirror the five views that get click listeners and exist only for
   * unbind.
   */
  private View loadingTextView;

  private View actBaiduSearchView;

  private View actBaiduBackStartView;

  private View titleBarBackView;

  private View titleBarRightTvView;

  @UiThread
  public BaiduMap_SelectAddressActivity_ViewBinding(BaiduMap_SelectAddressActivity target) {
    // Uses the window's decor view as the search root, so the title-bar ids are found even if they
    // sit outside the activity's own content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaiduMap_SelectAddressActivity_ViewBinding(final BaiduMap_SelectAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.mLoadingProgressbar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'mLoadingProgressbar'", ProgressBar.class);
    // One lookup serves both roles. The view is found once, cast to TextView for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.loading_text, "field 'mLoadingText' and method 'onViewClicked'");
    // castView checks the type separately so a mismatch reports the field name rather than the
    // click binding.
    target.mLoadingText = Utils.castView(view, R.id.loading_text, "field 'mLoadingText'", TextView.class);
    loadingTextView = view;
    // All five listeners call the same onViewClicked, which must branch on the clicked view's id
    // to tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field and id names are kept exactly as the activity and layout spell them; changing one side
    // alone breaks the lookup.
    target.mLoagingLayout = Utils.findRequiredViewAsType(source, R.id.loaging_layout, "field 'mLoagingLayout'", LinearLayout.class);
    target.mActBaiduEditLayout = Utils.findRequiredViewAsType(source, R.id.act_baidu_edit_layout, "field 'mActBaiduEditLayout'", LinearLayout.class);
    target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'mInfoLayout'", RelativeLayout.class);
    target.mMarkerImg = Utils.findRequiredViewAsType(source, R.id.Marker_img, "field 'mMarkerImg'", ImageView.class);
    target.mActivityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", LinearLayout.class);
    target.mImDown = Utils.findRequiredViewAsType(source, R.id.im_down, "field 'mImDown'", ImageView.class);
    target.act_baidu_edit = Utils.findRequiredViewAsType(source, R.id.act_baidu_edit, "field 'act_baidu_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_baidu_search, "field 'act_baidu_search' and method 'onViewClicked'");
    target.act_baidu_search = Utils.castView(view, R.id.act_baidu_search, "field 'act_baidu_search'", TextView.class);
    actBaiduSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_baidu_back_start, "field 'mActBaiduBackStart' and method 'onViewClicked'");
    target.mActBaiduBackStart = Utils.castView(view, R.id.act_baidu_back_start, "field 'mActBaiduBackStart'", ImageButton.class);
    actBaiduBackStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.mListView2 = Utils.findRequiredViewAsType(source, R.id.mListView2, "field 'mListView2'", ListView.class);
    // Only the click is bound here. The activity keeps no reference to this view, so it is reached
    // only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'onViewClicked'");
    titleBarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiduMap_SelectAddressActivity target = this.target;
    // Guards against a double unbind; target is cleared first so a repeat call always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared before listeners are detached, and both use the local copy of
    // target captured above.
    target.mLoadingProgressbar = null;
    target.mLoadingText = null;
    target.mLoagingLayout = null;
    target.mActBaiduEditLayout = null;
    target.mInfoLayout = null;
    target.mMarkerImg = null;
    target.mActivityMain = null;
    target.mImDown = null;
    target.act_baidu_edit = null;
    target.act_baidu_search = null;
    target.mActBaiduBackStart = null;
    target.mListView = null;
    target.mListView2 = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would keep the
    // anonymous listener, and through it the activity, alive.
    loadingTextView.setOnClickListener(null);
    loadingTextView = null;
    actBaiduSearchView.setOnClickListener(null);
    actBaiduSearchView = null;
    actBaiduBackStartView.setOnClickListener(null);
    actBaiduBackStartView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    titleBarRightTvView.setOnClickListener(null);
    titleBarRightTvView = null;
  }
}
