/*
 * Connects MerchantDetailsActivity's view fields to the views in a layout and sends clicks on six
 * of those views to its OnClick method, then undoes both in unbind. The two-argument constructor
 * looks up each required view by id under source, casts it to the field's type and assigns it to
 * the target. The six clickable views also get a DebouncingOnClickListener that forwards to
 * target.OnClick, and this binder keeps its own reference to each of them. unbind is meant to run
 * once after construction: it nulls the target's view fields, removes the six listeners and drops
 * the kept views.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.widget.NoScrollWebView;
import com.torvelio.mifengwangnew.widget.StarBar;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;
import com.youth.banner.Banner;

public class MerchantDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; unbind sets it back to null, and that null
   * is how a repeated unbind is detected.
   */
  private MerchantDetailsActivity target;

  /**
   * Keeps the common_back_black view so unbind can remove its click listener; each of the
   * following view fields does the same for the view whose listener is attached next to its
   * assignment.
   */
  private View view2131689864;

  private View view2131689863;

  private View view2131689867;

  private View view2131689866;

  private View view2131689849;

  private View view2131689861;

  @UiThread
  public MerchantDetailsActivity_ViewBinding(MerchantDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's content must already be inflated, because any missing id makes the
    // lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantDetailsActivity_ViewBinding(final MerchantDetailsActivity target, View source) {
    // Stored first so unbind can later find the activity; the lookups below throw on any absent
    // id, and the description string given to each one names the field or method in that error.
    this.target = target;

    View view;
    target.act_banner_banner = Utils.findRequiredViewAsType(source, R.id.act_banner_banner, "field 'act_banner_banner'", Banner.class);
    target.merchant_details_bar = Utils.findRequiredViewAsType(source, R.id.merchant_details_bar, "field 'merchant_details_bar'", RelativeLayout.class);
    // The view is looked up once and then cast, because the same instance both fills the field and
    // receives the listener; the description names both uses so a failure points at each.
    view = Utils.findRequiredView(source, R.id.common_back_black, "field 'common_back_black' and method 'OnClick'");
    target.common_back_black = Utils.castView(view, R.id.common_back_black, "field 'common_back_black'", ImageButton.class);
    view2131689864 = view;
    // The debouncing listener suppresses rapid repeated clicks; it passes the clicked view p0 to
    // OnClick, which is how one shared handler can tell the six views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back_white, "field 'common_back_white' and method 'OnClick'");
    target.common_back_white = Utils.castView(view, R.id.common_back_white, "field 'common_back_white'", ImageButton.class);
    view2131689863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_share_white, "field 'common_share_white' and method 'OnClick'");
    target.common_share_white = Utils.castView(view, R.id.common_share_white, "field 'common_share_white'", ImageButton.class);
    view2131689867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_share_black, "field 'common_share_black' and method 'OnClick'");
    target.common_share_black = Utils.castView(view, R.id.common_share_black, "field 'common_share_black'", ImageButton.class);
    view2131689866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Plain field bindings follow, with no listeners; each one fails immediately if its id is
    // missing or the view is not of the requested class.
    target.merchant_details_img_number = Utils.findRequiredViewAsType(source, R.id.merchant_details_img_number, "field 'merchant_details_img_number'", TextView.class);
    target.tvMerchantDetailsStoreName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_details_store_name, "field 'tvMerchantDetailsStoreName'", TextView.class);
    target.tvMerchantDetailesCollection = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detailes_collection, "field 'tvMerchantDetailesCollection'", TextView.class);
    target.tvMerchantDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_merchant_details_address, "field 'tvMerchantDetailsAddress'", TextView.class);
    target.tvMerchantDetailesBrief = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detailes_brief, "field 'tvMerchantDetailesBrief'", TextView.class);
    target.tvMerchantDetailesCommentScore = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detailes_comment_score, "field 'tvMerchantDetailesCommentScore'", TextView.class);
    target.tvMerchantDetailesComment = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detailes_comment, "field 'tvMerchantDetailesComment'", TextView.class);
    target.rivMerchantDetailesCommentImg = Utils.findRequiredViewAsType(source, R.id.riv_merchant_detailes_comment_img, "field 'rivMerchantDetailesCommentImg'", RoundImageView.class);
    target.tvMerchantDetailesCommentName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detailes_comment_name, "field 'tvMerchantDetailesCommentName'", TextView.class);
    target.tvMerchantDetailesCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detailes_comment_date, "field 'tvMerchantDetailesCommentDate'", TextView.class);
    target.spdtItemContent = Utils.findRequiredViewAsType(source, R.id.spdt_item_content, "field 'spdtItemContent'", TextView.class);
    target.tvMerchantDetailesCommentLevel = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detailes_comment_level, "field 'tvMerchantDetailesCommentLevel'", TextView.class);
    target.llMerchantDetailsComment = Utils.findRequiredViewAsType(source, R.id.ll_merchant_details_comment, "field 'llMerchantDetailsComment'", LinearLayout.class);
    target.merchant_details_starbar = Utils.findRequiredViewAsType(source, R.id.merchant_details_starbar, "field 'merchant_details_starbar'", StarBar.class);
    target.merchant_details_web = Utils.findRequiredViewAsType(source, R.id.merchant_details_web, "field 'merchant_details_web'", NoScrollWebView.class);
    target.merchant_details_scroll = Utils.findRequiredViewAsType(source, R.id.merchant_details_scroll, "field 'merchant_details_scroll'", NestedScrollView.class);
    target.merchant_details_img_gv = Utils.findRequiredViewAsType(source, R.id.merchant_details_img_gv, "field 'merchant_details_img_gv'", GridViewScroll.class);
    // This view and the next are looked up only to attach OnClick; no activity field receives
    // them, so this binder's view2131689849 and view2131689861 fields are their only references
    // here.
    view = Utils.findRequiredView(source, R.id.merchant_details_all_evaluation_liner, "method 'OnClick'");
    view2131689849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_details_qlq, "method 'OnClick'");
    view2131689861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after this.target is nulled just
    // below.
    MerchantDetailsActivity target = this.target;
    // A second unbind, or one after a failed clear, stops here instead of dereferencing null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the view hierarchy; any later
    // use of these fields in the activity sees null.
    target.act_banner_banner = null;
    target.merchant_details_bar = null;
    target.common_back_black = null;
    target.common_title = null;
    target.common_back_white = null;
    target.common_share_white = null;
    target.common_share_black = null;
    target.merchant_details_img_number = null;
    target.tvMerchantDetailsStoreName = null;
    target.tvMerchantDetailesCollection = null;
    target.tvMerchantDetailsAddress = null;
    target.tvMerchantDetailesBrief = null;
    target.tvMerchantDetailesCommentScore = null;
    target.tvMerchantDetailesComment = null;
    target.rivMerchantDetailesCommentImg = null;
    target.tvMerchantDetailesCommentName = null;
    target.tvMerchantDetailesCommentDate = null;
    target.spdtItemContent = null;
    target.tvMerchantDetailesCommentLevel = null;
    target.llMerchantDetailsComment = null;
    target.merchant_details_starbar = null;
    target.merchant_details_web = null;
    target.merchant_details_scroll = null;
    target.merchant_details_img_gv = null;

    // Each listener is removed before the reference is dropped, because the listener captures the
    // activity and would otherwise keep it reachable through the view.
    view2131689864.setOnClickListener(null);
    view2131689864 = null;
    view2131689863.setOnClickListener(null);
    view2131689863 = null;
    view2131689867.setOnClickListener(null);
    view2131689867 = null;
    view2131689866.setOnClickListener(null);
    view2131689866 = null;
    view2131689849.setOnClickListener(null);
    view2131689849 = null;
    view2131689861.setOnClickListener(null);
    view2131689861 = null;
  }
}
