/*
 * Finishes the held LoginActivity on click without setting a result, so a caller waiting for one
 * gets no RESULT_OK.
 */
package com.app.shanjiang.main;

import android.view.View;

/**
 * Closes the login screen.
 */
class BackButtonClickListener implements View.OnClickListener {
    final LoginActivity activity;

    BackButtonClickListener(LoginActivity loginActivity)
    {
        activity = loginActivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
