/*
 * Opens the take stock web page from the app's start data; taps do nothing while the start data is
 * null.
 */
package com.app.shanjiang.main;

import android.view.View;

import com.app.shanjiang.bean.StartResponce;

class TakeStockClickListener implements View.OnClickListener {
    final SpecialListFragment fragment;
    TakeStockClickListener(SpecialListFragment specialListFragment)
    {
        fragment = specialListFragment;
    }

    @Override
    public void onClick(View view)
    {
        StartResponce startData = MainApp.getAppInstance().getStartData();
        // Unlike the flash stock page, this path applies no login check and adds no user id
        // parameter.
        if (startData != null) {
            fragment.startWebViewActivity(startData.getTakeStockUrl());
        }
    }
}
