/*
 * Stand-in for the youth banner library, which no registry here serves: a small working
 * replacement. Told which page (0-based position in the image list) was clicked.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
