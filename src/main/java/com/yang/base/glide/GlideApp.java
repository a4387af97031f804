package com.yang.base.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import com.bumptech.glide.Glide;

/**
 * The entry point of the generated API, kept to the form GlideUtil calls.
 *
 * @see Glide
 */
public final class GlideApp {
  private GlideApp() {
  }

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
