/*
 * Stores the current user's session, id, name, type and email, plus the last social login's id,
 * type and name, under separate keys in one SharedPreferences file. A user counts as logged in
 * when both session and id are non-empty, and saveUser refuses to write without them. clearUser
 * removes the current-user keys but keeps the email and the last-login keys, so the last login
 * survives a logout. String reads default to empty, and type reads return null when the stored
 * name is missing or unknown.
 */
package co.bridaro.user.auth;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import co.bridaro.login.model.User;

/**
 * Wrapper around the SharedPreferences holding the user data.
 */
public class UserPreferences {

    public static final String PREFS_NAME = "r_guardian_antiloss_user_prefs";

    private static final String KEY_SESSION = "user_session";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_USER_EMAIL = "user_email";

    private static final String KEY_LAST_SOCIAL_ID = "last_user_social_id";
    private static final String KEY_LAST_LOGIN_TYPE = "last_user_login_type";
    private static final String KEY_LAST_USER_NAME = "last_user_name";

    @NonNull
    private final SharedPreferences preferences;

    public UserPreferences(@NonNull SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean saveUser(final User user) {
        final SharedPreferences.Editor editor = preferences.edit();
        try {
            // Returns false before writing anything when the user, its session or its id is
            // missing; the editor obtained above is then discarded.
            if (user == null || TextUtils.isEmpty(user.session) || TextUtils.isEmpty(user.userId)) {
                return false;
            }
            editor.putString(KEY_USER_ID, user.userId);
            editor.putString(KEY_USER_NAME, user.userName);
            editor.putString(KEY_SESSION, user.session);
            // A null type throws here; the catch returns false and nothing is written, since apply
            // is never reached.
            editor.putString(KEY_USER_TYPE, user.type.name());
            // An empty email leaves any previously stored email in place.
            if (!TextUtils.isEmpty(user.email))
                editor.putString(KEY_USER_EMAIL, user.email);
            // apply writes in the background, so true means the values were queued, not stored on
            // disk; saveSession and clearUser use commit and report the disk result.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Replaces only the session, leaving id, name and type as they are; a null session removes the
     * key.
     */
    public boolean saveSession(final String session) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_SESSION, session);
        return editor.commit();
    }

    public String getLastUserName() {
        return preferences.getString(KEY_LAST_USER_NAME, "");
    }

    public String getLastSocialId() {
        return preferences.getString(KEY_LAST_SOCIAL_ID, "");
    }

    public String getEmail() {
        return preferences.getString(KEY_USER_EMAIL, "");
    }

    public String getUserId() {
        return preferences.getString(KEY_USER_ID, "");
    }

    public User.UserType getUserType() {
        return User.UserType.nameOf(preferences.getString(KEY_USER_TYPE, ""));
    }

    public String getUserName() {
        return preferences.getString(KEY_USER_NAME, "");
    }

    public String getSession() {
        return preferences.getString(KEY_SESSION, "");
    }

    public boolean hasLastLoginInfo() {
        final String lastLoginType = preferences.getString(KEY_LAST_LOGIN_TYPE, "");
        final String lastSocialId = preferences.getString(KEY_LAST_SOCIAL_ID, "");
        // True only when a last social id is stored and the stored type names a known UserType.
        final User.UserType userType = User.UserType.nameOf(lastLoginType);
        if (!TextUtils.isEmpty(lastSocialId) && userType != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isLoggedIn() {
        if (!TextUtils.isEmpty(preferences.getString(KEY_SESSION, ""))
                && !TextUtils.isEmpty(preferences.getString(KEY_USER_ID, ""))) {
            return true;
        } else {
            return false;
        }
    }

    public User.UserType getLastLoginType() {
        return User.UserType.nameOf(preferences.getString(KEY_LAST_LOGIN_TYPE, ""));
    }

    /**
     * Leaves the email and the last-login keys untouched.
     */
    public boolean clearUser() {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.remove(KEY_SESSION);
        editor.remove(KEY_USER_ID);
        editor.remove(KEY_USER_NAME);
        editor.remove(KEY_USER_TYPE);
        return editor.commit();
    }

    public void saveLastLogin(final String socialId, final User.UserType type, final String userName) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_LAST_SOCIAL_ID, socialId);
        // A null type throws NullPointerException before anything is applied.
        editor.putString(KEY_LAST_LOGIN_TYPE, type.name());
        editor.putString(KEY_LAST_USER_NAME, userName);
        editor.apply();
    }

    public boolean matchesLastSocialId(final String socialId) {
        final String lastId = preferences.getString(KEY_LAST_SOCIAL_ID, "");
        // Empty ids never match, so an empty socialId returns false even when nothing is stored.
        if (!TextUtils.isEmpty(socialId) && !TextUtils.isEmpty(lastId)) {
            return lastId.equals(socialId);
        }
        return false;
    }

    public boolean matchesLastLoginType(final User.UserType type) {
        final String lastLoginType = preferences.getString(KEY_LAST_LOGIN_TYPE, "");
        final User.UserType userType = User.UserType.nameOf(lastLoginType);
        // Null on either side returns false, so an unset or unknown last type never matches.
        if (userType == null || type == null) {
            return false;
        }
        return userType == type;
    }
}
