/*
 * Asks the held LoginFragment to validate its fields with checkEdit, and calls login only when
 * that returns true.
 */
package com.app.shanjiang.main;

import android.view.View;

/**
 * Logs in once both fields are filled.
 */
class LoginButtonClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    LoginButtonClickListener(LoginFragment loginFragment)
    {
        fragment = loginFragment;
    }

    @Override
    public void onClick(View view)
    {
        if (fragment.checkEdit()) {
            fragment.login();
        }
    }
}
