/*
 * Opens the flash stock web page for a logged-in user; taps while logged out do nothing.
 */
package com.app.shanjiang.main;

import android.view.View;

import com.app.shanjiang.bean.StartResponce;
import com.app.shanjiang.tool.Util;

class FlashStockUrlClickListener implements View.OnClickListener {
    final SpecialListFragment fragment;

    FlashStockUrlClickListener(SpecialListFragment specialListFragment)
    {
        fragment = specialListFragment;
    }

    @Override
    public void onClick(View view)
    {
        if (Util.getLoginStatus(fragment.mActivity))
        {
            StartResponce startData = MainApp.getAppInstance().getStartData();
            // The URL comes from the app's start data, with the user id appended by
            // appendHTTPUrlParamsUserId before the web view opens it.
            String url = MainApp.getAppInstance().appendHTTPUrlParamsUserId(startData.getFlashStockUrl());
            fragment.startWebViewActivity(url);
        }
    }
}
