package com.app.shanjiang.main;

import android.view.View;

/**
 * The register text under the login form: switches to the register tab.
 */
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
