/*
 * Fills the address detail screen from a JSON reply. When the result is 1, the fields of the data
 * object are copied into the activity's fields and text boxes. The joined province, city and
 * district text becomes olddistrict and is shown in editText2. The numeric province and city ids,
 * the district value and the default flag are kept for later use.
 */
package com.app.shanjiang.main;

import android.app.Dialog;

import com.app.shanjiang.net.JsonHttpResponseHandler;
import com.app.shanjiang.tool.Util;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class AddrDetailLoadHandler extends JsonHttpResponseHandler {
    final UserAddrDetailActivity activity;

    AddrDetailLoadHandler(UserAddrDetailActivity userAddrDetailActivity, Dialog dialog)
    {
        super(dialog);
        activity = userAddrDetailActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response)
    {
        try
        {
            // A null reply or any result other than 1 leaves the screen untouched.
            if (response == null || response.getInt("result") != 1) {
                return;
            }
            JSONObject data = response.getJSONObject("data");

            activity.consignee = data.getString("consignee");

            String city = data.getString("cityText");

            // When Util.isEmpty accepts the city text, it becomes the empty string, so the join
            // adds nothing for it: provinceText X and districtText Y give XY.
            if (Util.isEmpty(city)) {
                city = "";
            }


            activity.olddistrict = new StringBuilder(data
                    .getString("provinceText")).append(city)
                    .append(data.getString("districtText"))
                    .toString();
            activity.address = data.getString("address");
            activity.mobile = data.getString("mobile");
            activity.best_time = data.getString("bestTime");

            activity.editText1.setText(activity.consignee);
            activity.editText2.setText(activity.olddistrict);
            activity.editText3.setText(activity.address);
            activity.editText4.setText(activity.mobile);
            activity.editText5.setText(activity.best_time);

            activity.province = data.getInt("province");
            activity.city = data.getInt("city");

            // get().toString() keeps district as text whatever JSON type the server sends.
            activity.district = data.get("district").toString();
            activity.set_default = data.getInt("default");

        } catch (JSONException e) {
            // A missing key stops the copy at that point: values read before it stay applied, and
            // later ones keep their old values.
            e.printStackTrace();
        }

    }
}
