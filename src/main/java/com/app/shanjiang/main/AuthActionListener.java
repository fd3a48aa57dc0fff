/*
 * ShareSDK calls onComplete after a sign-in, and the platform is posted to LoginActivity's
 * mHandler so that LoginHandler processes it on the handler's thread; errors and cancels are
 * ignored.
 */
package com.app.shanjiang.main;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/** Hands a completed third-party sign-in to the activity's LoginHandler. */
class AuthActionListener implements PlatformActionListener {
    final LoginActivity activity;

    AuthActionListener(LoginActivity loginActivity)
    {
        activity = loginActivity;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res)
    {
        // The action code becomes msg.what and the platform becomes msg.obj.
        activity.mHandler.sendMessage(activity.mHandler.obtainMessage(action, platform));
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {}

    @Override
    public void onCancel(Platform platform, int action) {}
}
