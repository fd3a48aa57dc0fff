package com.app.shanjiang.main;

import android.app.Dialog;
import android.content.Context;

import com.app.shanjiang.bean.LoginResponce;

/**
 * Handles the third-party login reply like a phone login's, but saves the platform's user name.
 */
class OtherLoginResponseCallback extends LoginResponseCallback {
    OtherLoginResponseCallback(LoginActivity loginActivity, Context context, Class cls, Dialog dialog)
    {
        super(null, context, cls, dialog, loginActivity);
    }

    @Override
    String userName(LoginResponce r)
    {
        return r.user_name;
    }
}
