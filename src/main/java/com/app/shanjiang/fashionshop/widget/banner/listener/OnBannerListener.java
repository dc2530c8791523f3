package com.app.shanjiang.fashionshop.widget.banner.listener;

/**
 * A tap on the banner at position of data.
 */
public interface OnBannerListener<T> {
    void OnBannerClick(int position, T data);
}
