/*
 * Discard button of a prompt dialog: it closes the given dialog, then finishes the activity
 * without saving.
 */
package com.app.shanjiang.main;

import android.app.Dialog;
import android.view.View;

class AddrCancelClickListener implements View.OnClickListener {
    final UserAddrDetailActivity activity;
    private final Dialog dialog;

    AddrCancelClickListener(UserAddrDetailActivity userAddrDetailActivity, Dialog dialog)
    {
        activity = userAddrDetailActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // The dialog is dismissed first, so its window is gone before the activity closes.
        dialog.dismiss();
        activity.finish();
    }
}
