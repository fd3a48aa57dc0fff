/*
 * Handler that ignores message content: each message delivered makes the startup activity call
 * toHomePage.
 */
package com.app.shanjiang.main;

import android.os.Handler;
import android.os.Message;

class StartupHomeHandler extends Handler {
    final StartupActivity activity;

    StartupHomeHandler(StartupActivity startupActivity)
    {
        activity = startupActivity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        activity.toHomePage();
    }
}
