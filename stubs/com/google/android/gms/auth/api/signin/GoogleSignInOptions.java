/* Stand-in for Google Sign-In's GoogleSignInOptions: what a sign-in asks for (the default: id and profile). */
package com.google.android.gms.auth.api.signin;

/**
 * Holds what a sign-in asks for as plain flags (server client id, id, profile, email), which this
 * package's GoogleSignIn reads directly when filling the returned account; each Builder starts
 * from an existing options object.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, true, true, false);

    final String serverClientId;
    final boolean idRequested;
    final boolean profileRequested;
    final boolean emailRequested;

    private GoogleSignInOptions(String serverClientId, boolean idRequested, boolean profileRequested, boolean emailRequested) {
        this.serverClientId = serverClientId;
        this.idRequested = idRequested;
        this.profileRequested = profileRequested;
        this.emailRequested = emailRequested;
    }

    public static final class Builder {
        private String serverClientId;
        private boolean idRequested;
        private boolean profileRequested;
        private boolean emailRequested;

        public Builder(GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
            idRequested = options.idRequested;
            profileRequested = options.profileRequested;
            emailRequested = options.emailRequested;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestId() {
            idRequested = true;
            return this;
        }

        public Builder requestProfile() {
            profileRequested = true;
            return this;
        }

        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, idRequested, profileRequested, emailRequested);
        }
    }
}
