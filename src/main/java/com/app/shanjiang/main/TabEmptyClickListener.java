/*
 * Click listener for the tab list fragment with an empty body, so attaching it makes a view
 * clickable without any effect.
 */
package com.app.shanjiang.main;

import android.view.View;

class TabEmptyClickListener implements View.OnClickListener {
    final TabListFragment fragment;

    TabEmptyClickListener(TabListFragment tabListFragment)
    {
        fragment = tabListFragment;
    }

    @Override
    public void onClick(View view) {

    }
}
