/*
 * Toggles LoginFragment's ishide flag, then applies it to the password field and to the selected
 * state of the eye image.
 */
package com.app.shanjiang.main;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

/** Shows the password while ishide is true, hides it again when false. */
class PasswordHideClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    PasswordHideClickListener(LoginFragment loginFragment)
    {
        fragment = loginFragment;
    }

    @Override
    public void onClick(View view)
    {
        // The flag is flipped first, so the new value true selects both the plain-text
        // transformation and the selected image.
        fragment.ishide = !fragment.ishide;
        fragment.edit_password.setTransformationMethod(fragment.ishide
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        fragment.image_hide.setSelected(fragment.ishide);
    }
}
