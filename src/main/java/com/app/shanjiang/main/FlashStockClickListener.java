/*
 * Click handler for the flash stock button. A logged-out user is sent to LoginActivity for a
 * result. A logged-in user triggers getFlashStock only when getNowDayAndUserid differs from the
 * record SignInResponseHandler stores under uid.
 */
package com.app.shanjiang.main;

import android.content.Intent;
import android.view.View;

import com.app.shanjiang.tool.Util;
import com.app.shanjiang.util.SharedSetting;

class FlashStockClickListener implements View.OnClickListener {
    final SpecialListFragment fragment;

    FlashStockClickListener(SpecialListFragment specialListFragment)
    {
        fragment = specialListFragment;
    }

    @Override
    public void onClick(View view)
    {
        if (!Util.getLoginStatus(fragment.mActivity))
        {
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            // Type 1 and request code 4097 set this login apart from the login button's type 0 and
            // code 4096.
            intent.putExtra("type", 1);
            fragment.startActivityForResult(intent, 4097);
        }
        else if (!SharedSetting.getNowDayAndUserid(fragment.mActivity).equals(SharedSetting.getNowDay(fragment.mActivity, fragment.uid))) {
            fragment.getFlashStock();
        }
    }
}
