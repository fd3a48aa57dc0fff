/*
 * Handles a tap on a row of the picker list: it closes dialog_date and copies the tapped string
 * from activity.arr into editText5.
 */
package com.app.shanjiang.main;

import android.view.View;
import android.widget.AdapterView;

class AddrAreaItemClickListener implements AdapterView.OnItemClickListener {
    final UserAddrDetailActivity activity;

    AddrAreaItemClickListener(UserAddrDetailActivity userAddrDetailActivity)
    {
        activity = userAddrDetailActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        activity.dialog_date.dismiss();
        // position indexes arr directly, so arr must line up with the adapter's rows.
        activity.editText5.setText(activity.arr[position]);
    }
}
