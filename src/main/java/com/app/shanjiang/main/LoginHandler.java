/*
 * Receives the platforms that AuthActionListener posts and calls LoginActivity.login3rd with the
 * platform's stored user id and user name, the code, and LoginFragment's authCode.
 */
package com.app.shanjiang.main;

import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

/** Logs the signed-in platform's account in: QZone 1, SinaWeibo 2, Wechat 3. */
class LoginHandler extends Handler {
    final LoginActivity activity;

    LoginHandler(LoginActivity loginActivity)
    {
        activity = loginActivity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        Platform platform = (Platform) msg.obj;
        PlatformDb db = platform.getDb();
        // Any platform name other than QZone or SinaWeibo maps to 3.
        int code = "QZone".equals(platform.getName()) ? 1 : "SinaWeibo".equals(platform.getName()) ? 2 : 3;
        activity.login3rd(db.getUserId(), code, db.getUserName(), LoginFragment.authCode);
    }
}
