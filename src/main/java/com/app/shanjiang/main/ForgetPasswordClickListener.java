/*
 * On click, opens WebViewActivity through the held LoginFragment with the secure forget-password
 * address in the url extra, so the reset happens in a web page.
 */
package com.app.shanjiang.main;

import android.content.Intent;
import android.view.View;

import com.app.shanjiang.net.APIManager;

/**
 * Opens the server's forgotten-password page.
 */
class ForgetPasswordClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    ForgetPasswordClickListener(LoginFragment loginFragment)
    {
        fragment = loginFragment;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
        intent.putExtra("url", APIManager.HTTPS + "m=Safe&a=forget");
        fragment.startActivity(intent);
    }
}
