package com.app.shanjiang.main;

import android.app.Dialog;

/**
 * The bask-order answer of a login opened with type 3; it ends the login the same way.
 */
class OtherLoginBaskOrderCallback extends BaskOrderCallback {
    OtherLoginBaskOrderCallback(LoginActivity loginActivity, Dialog pd)
    {
        super(loginActivity, pd);
    }
}
