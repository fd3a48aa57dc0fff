package com.app.shanjiang.main;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Toggles ishide: true shows the password as plain text, false hides it again; the icon is
 * selected while the password shows.
 */
class PasswordHideClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    PasswordHideClickListener(LoginFragment loginFragment)
    {
        fragment = loginFragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.ishide = !fragment.ishide;
        fragment.edit_password.setTransformationMethod(fragment.ishide
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        fragment.image_hide.setSelected(fragment.ishide);
    }
}
