/*
 * Passes true to the held LoginActivity's loginView on each click.
 */
package com.app.shanjiang.main;

import android.view.View;

/**
 * Switches to the login tab.
 */
class LoginTabClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginTabClickListener(LoginActivity loginActivity)
    {
        activity = loginActivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.loginView(true);
    }
}
