/*
 * Image loader callback for a coupon background. It files the bitmap in couponIconMap under the
 * fragment's current gsId, creating the map and the entry when absent. It then applies the bitmap
 * through setCouponLayoutBg with true, where the icon loader passes false.
 */
package com.app.shanjiang.main;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.HashMap;

class CouponBgLoadListener extends SimpleImageLoadingListener {
    final SpecialGoodsFragment fragment;

    CouponBgLoadListener(SpecialGoodsFragment specialGoodsFragment)
    {
        fragment = specialGoodsFragment;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap)
    {
        if (fragment.couponIconMap == null) {
            fragment.couponIconMap = new HashMap<>();
        }
        // gsId is read when loading completes, so the bitmap is filed under whatever id the
        // fragment holds at that moment.
        if (fragment.couponIconMap.containsKey(fragment.gsId))
        {
            SpecialGoodsFragment.CouponIcon icon = fragment.couponIconMap.get(fragment.gsId);
            icon.setBgBitmap(bitmap);
            fragment.setCouponLayoutBg(icon, bitmap, true);
            return;
        }
        // CouponIcon is an inner class, so it is built from the fragment instance.
        SpecialGoodsFragment.CouponIcon icon = fragment.new CouponIcon();
        icon.setBgBitmap(bitmap);
        fragment.couponIconMap.put(fragment.gsId, icon);
        fragment.setCouponLayoutBg(icon, bitmap, true);
    }
}
