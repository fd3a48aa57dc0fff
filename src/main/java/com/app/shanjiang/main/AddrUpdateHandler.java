/*
 * Handles the reply to updating an existing address. The parsed object is cast to BaseResponce,
 * updateAddressDetail is called on success, and the server's message is toasted. Unlike the save
 * handler, it leaves address_id alone and shows the server text even on success.
 */
package com.app.shanjiang.main;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.bean.BaseResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

class AddrUpdateHandler extends FastJsonHttpResponseHandler {
    final UserAddrDetailActivity activity;

    AddrUpdateHandler(UserAddrDetailActivity userAddrDetailActivity, Context context, Class cls, Dialog dialog)
    {
        super(context, cls, dialog);
        activity = userAddrDetailActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, Object obj)
    {
        handleAddressUpdate(statusCode, headers, (BaseResponce)obj);
    }

    public void handleAddressUpdate(int statusCode, Header[] headers, BaseResponce response)
    {
        if (response != null)
        {
            if (response.success()) {
                activity.updateAddressDetail();
            }
            // A null reply skips both the refresh and the toast.
            Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
