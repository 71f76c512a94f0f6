/*
 * Stand-in for the Facebook SDK's LoginManager (com.facebook.login), a sign-in service that can't
 * be had here. The Facebook account is the one the Facebook app keeps in Android's accounts (type
 * com.facebook.auth.login): a login asks the user to pick it in Android's account chooser, started
 * for a result as the real SDK starts its login screen; the result, handed to the registered
 * CallbackManager, grants a new token for the account picked (onSuccess), or reports onCancel when
 * the user backs out, or onError for an account the device doesn't hold.
 */
package com.facebook.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LoginManager {
    /** The account type of the Facebook app's accounts. */
    public static final String ACCOUNT_TYPE = "com.facebook.auth.login";

    /** The request code the real SDK's login uses (CallbackManagerImpl's Login offset). */
    static final int LOGIN_REQUEST_CODE = 0xface;

    private static final LoginManager INSTANCE = new LoginManager();

    private final Map<String, Account> accountsByToken = new HashMap<>();
    private Context context;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            if (resultCode != Activity.RESULT_OK || name == null) {
                callback.onCancel();
                return;
            }
            Account account = new Account(name, ACCOUNT_TYPE);
            boolean onDevice = false;
            for (Account held : AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE)) {
                onDevice |= held.equals(account);
            }
            if (!onDevice) {
                callback.onError(new FacebookException("No Facebook account " + name + " on this device"));
                return;
            }
            String userId = Long.toString(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8))
                    .getMostSignificantBits() & Long.MAX_VALUE);
            AccessToken token = new AccessToken(UUID.randomUUID().toString(), null, userId);
            accountsByToken.put(token.getToken(), account);
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        this.context = activity.getApplicationContext();
        Intent chooser = AccountManager.newChooseAccountIntent(null, null, new String[] {ACCOUNT_TYPE},
                false, null, null, null, null);
        activity.startActivityForResult(chooser, LOGIN_REQUEST_CODE);
    }

    /** The account a token was granted for (the Graph API stand-in answers from it), or null. */
    public Account accountOf(AccessToken token) {
        return token == null ? null : accountsByToken.get(token.getToken());
    }
}
