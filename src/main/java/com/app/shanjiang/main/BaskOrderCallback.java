/*
 * Once the request returns, closes the progress dialog, shows the login-success toast, sets
 * RESULT_OK and finishes the LoginActivity.
 */
package com.app.shanjiang.main;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.loopj.android.http.tools.RequestManager;

/** Ends a login once the bask-order request is answered, whatever the answer. */
class BaskOrderCallback implements RequestManager.RequestListener {
    final LoginActivity activity;
    private final Dialog dialog;

    BaskOrderCallback(LoginActivity loginActivity, Dialog pd)
    {
        activity = loginActivity;
        dialog = pd;
    }

    @Override
    public void onSuccess(String response, String url, int actionId)
    {
        dialog.dismiss();
        Toast.makeText(activity, activity.getString(R.string.login_success), Toast.LENGTH_SHORT).show();
        // RESULT_OK is the value that a caller's onActivityResult, such as the one in
        // SpecialListFragment, checks before rereading the saved user id.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(String errorMsg, String url, int actionId)
    {
        // An error takes the same path as success, so the login screen closes even when this
        // request fails.
        onSuccess(errorMsg, url, actionId);
    }
}
