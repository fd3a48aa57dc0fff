/*
 * Passes true to the held LoginActivity's regView on each click, as RegisterTextClickListener does
 * from the login fragment.
 */
package com.app.shanjiang.main;

import android.view.View;

/**
 * Switches to the register tab.
 */
class RegisterTabClickListener implements View.OnClickListener {
    final LoginActivity activity;

    RegisterTabClickListener(LoginActivity loginActivity)
    {
        activity = loginActivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.regView(true);
    }
}
