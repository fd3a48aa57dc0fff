package com.app.shanjiang.main;

import android.support.v4.app.FragmentActivity;

/** Base of the app's activities that host fragments. */
public class BaseFragmentActivity extends FragmentActivity {
}
