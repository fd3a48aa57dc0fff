/*
 * Handles the reply to receiving a coupon. On success, it marks the fragment's couponBean as
 * received. On failure, it resets couponView's background, using the icon bitmap of the CouponIcon
 * given at construction when one exists. Otherwise it picks a drawable by couponBean's received
 * flag. A null reply changes nothing.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.app.shanjiang.R;
import com.app.shanjiang.bean.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

class CouponReceiveHandler extends FastJsonHttpResponseHandler {
    /**
     * May be null; a drawable resource then replaces the loaded bitmap.
     */
    private final SpecialGoodsFragment.CouponIcon couponIcon;
    final SpecialGoodsFragment fragment;

    CouponReceiveHandler(SpecialGoodsFragment specialGoodsFragment, Context context, Class cls, SpecialGoodsFragment.CouponIcon icon)
    {
        super(context, cls);
        fragment = specialGoodsFragment;
        couponIcon = icon;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, Object obj)
    {
        handleCouponReceive(statusCode, headers, (BaseBean)obj);
    }

    public void handleCouponReceive(int statusCode, Header[] headers, BaseBean baseBean)
    {
        if (baseBean != null)
        {
            if (!baseBean.success())
            {
                // receiving failed: restore the coupon background
                if(couponIcon!=null)
                {
                    fragment.couponView.setBackground(new BitmapDrawable(couponIcon.getIconBitmap()));
                }
                else
                {
                    // The flag is set only on success, so here it still holds its value from
                    // before this request.
                    if(fragment.couponBean.isReceive()){
                        fragment.couponView.setBackground(fragment.getResources().getDrawable(R.drawable.coupon_explain));
                    }else{
                        fragment.couponView.setBackground(fragment.getResources().getDrawable(R.drawable.coupon_bg));
                    }
                }
            }
            else
            {
                fragment.couponBean.setReceive(true);
            }
        }
    }
}
