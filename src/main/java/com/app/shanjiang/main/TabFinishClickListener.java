/*
 * Click listener that closes the screen by finishing the activity that hosts the tab list
 * fragment.
 */
package com.app.shanjiang.main;

import android.view.View;

class TabFinishClickListener implements View.OnClickListener {
    final TabListFragment fragment;

    TabFinishClickListener(TabListFragment tabListFragment)
    {
        fragment = tabListFragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.getActivity().finish();
    }
}
