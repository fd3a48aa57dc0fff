/*
 * Parses the login reply as a LoginResponce. On success it passes every user field to
 * LoginActivity.LoginSuccData; otherwise it toasts the server's message. userName is the hook that
 * OtherLoginResponseCallback overrides to pass the reply's user name in place of an empty one.
 */
package com.app.shanjiang.main;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.bean.LoginResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

/** Saves a phone login (empty user name), or shows the server's message. */
class LoginResponseCallback extends FastJsonHttpResponseHandler {
    final LoginFragment fragment;
    private final LoginActivity activity;

    LoginResponseCallback(LoginFragment loginFragment, Context context, Class cls, Dialog dialog, LoginActivity loginActivity)
    {
        super(context, cls, dialog);
        fragment = loginFragment;
        activity = loginActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, Object obj)
    {
        LoginResponce r = (LoginResponce) obj;
        // success() is true only when result equals "1".
        if (r.success()) {
            activity.LoginSuccData(r.user_id, userName(r), r.user_chat_name, r.user_chat_psw, r.head_icon, r.price, r.user_stock, r.user_wealth, r.level);
        } else {
            Toast.makeText(context, r.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Phone logins pass an empty name here; subclasses can replace it.
     */
    String userName(LoginResponce r)
    {
        return "";
    }
}
