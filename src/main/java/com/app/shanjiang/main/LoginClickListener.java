/*
 * Login button handler that starts LoginActivity for a result with type 0 and request code 4096, a
 * pair that FlashStockClickListener changes to 1 and 4097.
 */
package com.app.shanjiang.main;

import android.content.Intent;
import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final SpecialListFragment fragment;

    LoginClickListener(SpecialListFragment specialListFragment)
    {
        fragment = specialListFragment;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(fragment.mActivity, LoginActivity.class);
        intent.putExtra("type", 0);
        fragment.startActivityForResult(intent, 4096);
    }
}
