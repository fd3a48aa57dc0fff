/*
 * Start data observer for the startup activity; updateStartData has an empty body, so new
 * StartResponce values arrive but change nothing.
 */
package com.app.shanjiang.main;

import com.app.shanjiang.bean.StartResponce;

class StartupDataObserver implements MeFragment.StartDataObservable {
    final StartupActivity activity;

    StartupDataObserver(StartupActivity startupActivity)
    {
        activity = startupActivity;
    }

    @Override
    public void updateStartData(StartResponce response) {}
}
