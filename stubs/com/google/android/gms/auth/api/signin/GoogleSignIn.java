/*
 * Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin), a sign-in service that
 * can't be had here. The Google account is one of the device's Google accounts in Android's
 * accounts (type com.google): the sign-in intent is Android's account chooser for them, and the
 * chooser's answer gives the account picked, with the fields the options asked for (id; email;
 * the account's name as the display name; a fresh ID token when one was asked for), or fails with
 * SIGN_IN_CANCELLED (12501) when the user backs out, SIGN_IN_FAILED (12500) for an account the
 * device doesn't hold.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class GoogleSignIn {
    static final String ACCOUNT_TYPE = "com.google";
    static final int SIGN_IN_FAILED = 12500;
    static final int SIGN_IN_CANCELLED = 12501;

    /** The options of the sign-in the chooser was opened for. */
    static GoogleSignInOptions pendingOptions;
    private static Context context;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        context = activity.getApplicationContext();
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        GoogleSignInOptions options = pendingOptions;
        pendingOptions = null;
        if (name == null || options == null) {
            return Task.forException(new ApiException(SIGN_IN_CANCELLED, "Sign-in cancelled"));
        }
        Account account = new Account(name, ACCOUNT_TYPE);
        boolean onDevice = false;
        for (Account held : AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE)) {
            onDevice |= held.equals(account);
        }
        if (!onDevice) {
            return Task.forException(new ApiException(SIGN_IN_FAILED, "No Google account " + name + " on this device"));
        }
        String id = Long.toString(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8))
                .getMostSignificantBits() & Long.MAX_VALUE);
        return Task.forResult(new GoogleSignInAccount(
                options.idRequested ? id : null,
                options.serverClientId != null ? UUID.randomUUID().toString() : null,
                options.emailRequested ? name : null,
                options.profileRequested ? name : null));
    }
}
