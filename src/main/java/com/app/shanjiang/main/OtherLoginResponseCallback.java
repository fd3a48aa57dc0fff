/*
 * Reuses LoginResponseCallback with no fragment, and overrides userName to return the reply's
 * user_name, so third-party logins save a real name.
 */
package com.app.shanjiang.main;

import android.app.Dialog;
import android.content.Context;

import com.app.shanjiang.bean.LoginResponce;

/** Saves a third-party login under the platform's user name. */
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
