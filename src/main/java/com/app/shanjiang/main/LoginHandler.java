package com.app.shanjiang.main;

import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

/**
 * Takes the signed-in platform from AuthActionListener and logs in to the shop with its account.
 * The platform code sent is 1 for QZone, 2 for SinaWeibo and 3 for Wechat.
 */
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
        int code = "QZone".equals(platform.getName()) ? 1 : "SinaWeibo".equals(platform.getName()) ? 2 : 3;
        activity.login3rd(db.getUserId(), code, db.getUserName(), LoginFragment.authCode);
    }
}
