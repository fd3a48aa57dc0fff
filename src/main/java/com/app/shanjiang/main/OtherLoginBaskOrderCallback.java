package com.app.shanjiang.main;

import android.app.Dialog;

/** Ends a login of type 3 the same way. */
class OtherLoginBaskOrderCallback extends BaskOrderCallback {
    OtherLoginBaskOrderCallback(LoginActivity loginActivity, Dialog pd)
    {
        super(loginActivity, pd);
    }
}
