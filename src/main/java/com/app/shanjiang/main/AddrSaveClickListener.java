/*
 * Save button of a prompt dialog: it runs the activity's saveClick and then dismisses the dialog.
 */
package com.app.shanjiang.main;

import android.app.Dialog;
import android.view.View;

class AddrSaveClickListener implements View.OnClickListener {
    final UserAddrDetailActivity activity;
    private final Dialog dialog;

    AddrSaveClickListener(UserAddrDetailActivity userAddrDetailActivity, Dialog dialog)
    {
        activity = userAddrDetailActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // The dialog stays open until saveClick returns.
        activity.saveClick();
        dialog.dismiss();
    }
}
