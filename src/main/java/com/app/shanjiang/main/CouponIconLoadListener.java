/*
 * Image loader callback for a coupon icon that mirrors the background loader. The bitmap goes into
 * the couponIconMap entry for the fragment's current gsId, with the map and entry created on
 * demand. setCouponLayoutBg is then called with false.
 */
package com.app.shanjiang.main;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.HashMap;

class CouponIconLoadListener extends SimpleImageLoadingListener {
    final SpecialGoodsFragment fragment;

    CouponIconLoadListener(SpecialGoodsFragment specialGoodsFragment)
    {
        fragment = specialGoodsFragment;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap)
    {
        if (fragment.couponIconMap == null) {
            fragment.couponIconMap = new HashMap<>();
        }
        // One shared CouponIcon per gsId lets the background and icon loaders finish in either
        // order and fill the same entry without replacing each other's bitmap.
        if (fragment.couponIconMap.containsKey(fragment.gsId))
        {
            SpecialGoodsFragment.CouponIcon icon = fragment.couponIconMap.get(fragment.gsId);
            icon.setIconBitmap(bitmap);
            fragment.setCouponLayoutBg(icon, bitmap, false);
            return;
        }


        SpecialGoodsFragment.CouponIcon icon = fragment.new CouponIcon();
        icon.setIconBitmap(bitmap);
        fragment.couponIconMap.put(fragment.gsId, icon);
        fragment.setCouponLayoutBg(icon, bitmap, false);
    }
}
