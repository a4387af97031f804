package com.torvelio.mifengwangnew.ui.templateUse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.photopicker.widgets.PhotoPickerView;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    target.act_photo_ppv = Utils.findRequiredViewAsType(source, R.id.act_photo_ppv, "field 'act_photo_ppv'", PhotoPickerView.class);
    target.act_photo_mode_rg = Utils.findRequiredViewAsType(source, R.id.act_photo_mode_rg, "field 'act_photo_mode_rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_photo_ppv = null;
    target.act_photo_mode_rg = null;
  }
}
