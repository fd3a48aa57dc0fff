/*
 * Reaches the LoginActivity through the held fragment's getActivity, so the fragment must be
 * attached to a LoginActivity when it is clicked.
 */
package com.app.shanjiang.main;

import android.view.View;

/** Switches to the register tab. */
class RegisterTextClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    RegisterTextClickListener(LoginFragment loginFragment)
    {
        fragment = loginFragment;
    }

    @Override
    public void onClick(View view)
    {
        ((LoginActivity) fragment.getActivity()).regView(true);
    }
}
