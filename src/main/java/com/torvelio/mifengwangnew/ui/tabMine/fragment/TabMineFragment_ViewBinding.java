/*
 * Connects TabMineFragment to its inflated layout. The constructor pulls four views out of source
 * into the fragment's fields, then attaches a click listener to each of twelve further views, and
 * every listener forwards to the fragment's single OnClick method. unbind undoes all of it. The
 * twelve views are looked up by raw integer ids and kept in fields named after those ids, so
 * unbind can reach them again to remove their listeners. Binding needs the layout to be inflated
 * already, and unbind may run only once per binding.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;

public class TabMineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here is how unbind detects that it has
   * already run.
   */
  private TabMineFragment target;

  /**
   * Each of these fields holds the clickable view with the matching id from construction until
   * unbind, solely so that its listener can be removed later.
   */
  private View view2131690469;
  private View view2131690468;
  private View view2131690478;
  private View view2131690475;
  private View view2131690480;
  private View view2131690479;
  private View view2131690481;
  private View view2131690482;
  private View view2131690483;
  private View view2131690476;
  private View view2131690477;
  private View view2131690473;

  /**
   * source must be the root of a layout that contains every id used below. findRequiredView and
   * findRequiredViewAsType throw IllegalStateException naming the field or method when an id is
   * missing, and the typed variant also throws when the view is not of the requested class.
   */
  @UiThread
  public TabMineFragment_ViewBinding(final TabMineFragment target, View source) {
    this.target = target;

    View view;
    // The four fields are assigned first, so if one lookup throws, no listener has been attached
    // yet.
    target.mine_gridview = Utils.findRequiredViewAsType(source, R.id.mine_gridview, "field 'mine_gridview'", GridViewScroll.class);
    target.mine_icon = Utils.findRequiredViewAsType(source, R.id.mine_icon, "field 'mine_icon'", RoundImageView.class);
    target.mine_name = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mine_name'", TextView.class);
    target.mine_phone = Utils.findRequiredViewAsType(source, R.id.mine_phone, "field 'mine_phone'", TextView.class);
    // All twelve listeners call the same OnClick, so OnClick must tell them apart by the id of p0.
    // DebouncingOnClickListener drops a click that arrives while the main thread is still in the
    // pass that handled a previous click from any such listener.
    view = Utils.findRequiredView(source, 2131690469, "method 'OnClick'");
    view2131690469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131690468, "method 'OnClick'");
    view2131690468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131690478, "method 'OnClick'");
    view2131690478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131690475, "method 'OnClick'");
    view2131690475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131690480, "method 'OnClick'");
    view2131690480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131690479, "method 'OnClick'");
    view2131690479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131690481, "method 'OnClick'");
    view2131690481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131690482, "method 'OnClick'");
    view2131690482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131690483, "method 'OnClick'");
    view2131690483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131690476, "method 'OnClick'");
    view2131690476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131690477, "method 'OnClick'");
    view2131690477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131690473, "method 'OnClick'");
    view2131690473 = view;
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
    TabMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from keeping the old view tree alive after
    // unbind. Any use of them afterwards throws NullPointerException.
    target.mine_gridview = null;
    target.mine_icon = null;
    target.mine_name = null;
    target.mine_phone = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, and the
    // view field is then nulled so the binding no longer holds the view either.
    view2131690469.setOnClickListener(null);
    view2131690469 = null;
    view2131690468.setOnClickListener(null);
    view2131690468 = null;
    view2131690478.setOnClickListener(null);
    view2131690478 = null;
    view2131690475.setOnClickListener(null);
    view2131690475 = null;
    view2131690480.setOnClickListener(null);
    view2131690480 = null;
    view2131690479.setOnClickListener(null);
    view2131690479 = null;
    view2131690481.setOnClickListener(null);
    view2131690481 = null;
    view2131690482.setOnClickListener(null);
    view2131690482 = null;
    view2131690483.setOnClickListener(null);
    view2131690483 = null;
    view2131690476.setOnClickListener(null);
    view2131690476 = null;
    view2131690477.setOnClickListener(null);
    view2131690477 = null;
    view2131690473.setOnClickListener(null);
    view2131690473 = null;
  }
}
