/*
 * Sale reminder button: until SharedSetting reports the notice flag as set, taps show the
 * fragment's dialog; after that, they call sendToRemind directly.
 */
package com.app.shanjiang.main;

import android.view.View;

import com.app.shanjiang.util.SharedSetting;

class SaleRemindClickListener implements View.OnClickListener {
    final SpecialGoodsFragment fragment;

    SaleRemindClickListener(SpecialGoodsFragment specialGoodsFragment)
    {
        fragment = specialGoodsFragment;
    }

    @Override
    public void onClick(View view)
    {
        boolean noticeShown = SharedSetting.isNoticeShow(fragment.mActivity, false);
        if (!noticeShown)
        {
            // The return keeps sendToRemind from running on the same tap.
            fragment.showDialog();
            return;
        }

        fragment.sendToRemind();
    }
}
