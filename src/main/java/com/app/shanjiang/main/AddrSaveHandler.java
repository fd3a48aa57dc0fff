/*
 * Handles the reply to saving a new address. The parsed object is cast to BaseResponce. On
 * success, its data becomes the activity's address_id before updateAddressDetail runs. A toast
 * reports the outcome either way.
 */
package com.app.shanjiang.main;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.bean.BaseResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

class AddrSaveHandler extends FastJsonHttpResponseHandler {
    final UserAddrDetailActivity activity;

    AddrSaveHandler(UserAddrDetailActivity userAddrDetailActivity, Context context, Class cls, Dialog dialog)
    {
        super(context, cls, dialog);
        activity = userAddrDetailActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, Object obj)
    {
        // The cast relies on the superclass having parsed the body into the class passed at
        // construction; any other type throws ClassCastException.
        handleAddressSave(statusCode, headers, (BaseResponce)obj);
    }

    public void handleAddressSave(int statusCode, Header[] headers, BaseResponce response)
    {
        if (response != null)
        {
            if (response.success())
            {
                activity.address_id = response.getData();
                activity.updateAddressDetail();
            }
            // Success shows the fixed img_save_ok string and failure shows the server's message; a
            // null reply shows nothing.
            Toast.makeText(activity.context, response.success() ? activity.getString(R.string.img_save_ok) : response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
