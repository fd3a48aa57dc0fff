/*
 * Back button handler: when getSaveValue returns true, it shows the activity's dialog and stays on
 * the screen; otherwise it finishes the activity.
 */
package com.app.shanjiang.main;

import android.view.View;

class AddrDetailBackClickListener implements View.OnClickListener {
    final UserAddrDetailActivity activity;

    AddrDetailBackClickListener(UserAddrDetailActivity userAddrDetailActivity)
    {
        activity = userAddrDetailActivity;
    }

    @Override
    public void onClick(View view)
    {
        if (activity.getSaveValue())
        {
            activity.showDialog();
            return;
        }
        activity.finish();
    }
}
