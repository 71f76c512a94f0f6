/* Stand-in for Google Sign-In's GoogleSignInClient: see GoogleSignIn. */
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /** Android's account chooser for the device's Google accounts; its answer goes to GoogleSignIn. */
    public Intent getSignInIntent() {
        GoogleSignIn.pendingOptions = options;
        return AccountManager.newChooseAccountIntent(null, null, new String[] {GoogleSignIn.ACCOUNT_TYPE},
                false, null, null, null, null);
    }

    /** The stand-in keeps no signed-in account between sign-ins: nothing to forget. */
    public Task<Void> signOut() {
        return Task.forResult(null);
    }
}
