package com.yang.base.luban;

import java.util.Map;

/**
 * 压缩回调，三个方法都在主线程调用
 */
public interface OnCompressListener {

    /**
     * 开始压缩
     */
    void onStart();

    /**
     * 压缩完成
     *
     * @param newFiles 参数名 -> 压缩后的图片路径，顺序与传入的列表一致
     */
    void onSuccess(Map<String, String> newFiles);

    /**
     * 压缩失败
     */
    void onError(Throwable e);
}
