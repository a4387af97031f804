/*
 * Connects a PhotoActivity to its layout. The constructor looks up the photo picker and the mode
 * radio group by id in a source view and stores them in the activity's fields. It then gives the
 * delete-images and compress-picture views click listeners that forward to the activity's onClick.
 * unbind undoes all of this and drops the target, so one binding serves exactly one bind/unbind
 * cycle.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.photopicker.widgets.PhotoPickerView;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewact_photo_delete_images;

  private View viewact_photo_compress_picture;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // Without an explicit source, views are searched in the whole window's decor view, so this
    // must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    target.act_photo_ppv = Utils.findRequiredViewAsType(source, R.id.act_photo_ppv, "field 'act_photo_ppv'", PhotoPickerView.class);
    target.act_photo_mode_rg = Utils.findRequiredViewAsType(source, R.id.act_photo_mode_rg, "field 'act_photo_mode_rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.act_photo_delete_images, "method 'onClick'");
    viewact_photo_delete_images = view;
    // DebouncingOnClickListener swallows a click that arrives before the previous one has been
    // handled, so a double tap calls onClick once. Both views call the same onClick and pass the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_photo_compress_picture, "method 'onClick'");
    viewact_photo_compress_picture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw rather than touch fields that are already
    // null.
    this.target = null;

    target.act_photo_ppv = null;
    target.act_photo_mode_rg = null;

    viewact_photo_delete_images.setOnClickListener(null);
    viewact_photo_delete_images = null;
    viewact_photo_compress_picture.setOnClickListener(null);
    viewact_photo_compress_picture = null;
  }
}
