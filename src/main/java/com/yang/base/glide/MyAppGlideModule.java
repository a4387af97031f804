package com.yang.base.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 应用的 Glide 模块；GlideApp、GlideOptions、GlideRequest、GlideRequests 是 Glide 注解处理器
 * 由它生成的 API 形式(已提交，构建时不运行注解处理器)。
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
