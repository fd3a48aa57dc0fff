/*
 * Handles the reply to a daily sign-in. On success, it shows the new wealth and flash stock
 * values, saves the wealth and plays the stock fade. If getNowDayAndUserid differs from the record
 * under the fragment's uid, it also stores a new record and switches to the already-signed view.
 * Result "0" switches to that view as well, storing a record only when none exists. The server
 * message is toasted for any non-null reply.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.bean.SharesResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.util.AnimatorHelper;
import com.app.shanjiang.util.SharedSetting;

import org.apache.http.Header;

class SignInResponseHandler extends FastJsonHttpResponseHandler {
    final SpecialListFragment fragment;

    SignInResponseHandler(SpecialListFragment specialListFragment, Context context, Class cls)
    {
        super(context, cls);
        fragment = specialListFragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, Object obj)
    {
        handleSharesResponse(statusCode, headers, (SharesResponce)obj);
    }

    public void handleSharesResponse(int statusCode, Header[] headers, SharesResponce response)
    {
        if (response != null)
        {
            if (response.success())
            {
                fragment.myWealthTv.setText(fragment.getMyWealthTextSequence(response.getMyWealth()));
                fragment.addStockTv.setText(response.getFlashStock());
                SharedSetting.setMyWealth(fragment.getActivity(), response.getMyWealth());
                AnimatorHelper.setStockAlpha(fragment.addStockTv);
                if (!SharedSetting.getNowDayAndUserid(fragment.mActivity).equals(SharedSetting.getNowDay(fragment.mActivity, fragment.uid))) {
                    // The record is signDate, "/", then the user id: sign date D and user id U
                    // give "D/U", and a missing user id gives "D/".
                    StringBuilder builder = new StringBuilder(response.getSignDate()).append("/")
                            .append(SharedSetting.getUser_id(fragment.mActivity, ""));
                    SharedSetting.setNowDay(fragment.mActivity, builder.toString(), fragment.uid);
                    fragment.setAlreadyStockView();
                }

            } else if ("0".equals(response.getResult()))
            {
                // Failures other than result "0" only show the toast.
                fragment.setAlreadyStockView();
                String nowDay = SharedSetting.getNowDay(fragment.mActivity, fragment.uid);
                // Only an empty record is filled here, so an existing record is left unchanged.
                if (Util.isEmpty(nowDay)) {
                    StringBuilder builder = new StringBuilder(response.getSignDate()).append("/")
                            .append(SharedSetting.getUser_id(fragment.mActivity, ""));
                    SharedSetting.setNowDay(fragment.mActivity, builder.toString(), fragment.uid);
                }
            }
            Toast.makeText(fragment.mActivity, response.getMessage(), 2500).show();
        }
    }
}
