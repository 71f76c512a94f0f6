/*
 * Runs a Google sign-in with no UI of its own and reports the result to the injected
 * GoogleLoginService. onCreate builds options that request an ID token for the default web client
 * id, along with id, profile and email, then signs out any previous account and launches the
 * sign-in intent. onActivityResult passes results for REQUEST_SIGN_IN to handleSignInResult, which
 * reports success or an error and then finishes.
 */
package co.bridaro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.user.auth.GoogleLoginService;
import co.bridaro.login.model.SocialUser;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;

import javax.inject.Inject;

public class GoogleLoginHiddenActivity extends BaseActivity implements
    GoogleApiClient.OnConnectionFailedListener {

  public static final String CLIENT_ID_EXTRA_KEY = "EXTRA_CLIENT_ID";

  /**
   * Request code that matches the returned result to this sign-in launch; results with other codes
   * are ignored.
   */
  private static final int REQUEST_SIGN_IN = 1000;

  @Inject
  GoogleLoginService loginManager;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AntilossApplication.from(this).getAppComponent().inject(this);

    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(getResources().getString(R.string.default_web_client_id))
        .requestId()
        .requestProfile()
        .requestEmail()
        .build();

    // On recreation the sign-in intent has already been launched, and starting it again would
    // begin a second flow.
    if (savedInstanceState != null) {
      return;
    }

    GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

    // Sign out old user and log in again.
    mGoogleSignInClient.signOut();

    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
    startActivityForResult(signInIntent, REQUEST_SIGN_IN);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == REQUEST_SIGN_IN) {
      Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

      handleSignInResult(task);
    }
  }

  private void handleSignInResult(Task<GoogleSignInAccount> task) {
    try {
      // getResult throws ApiException when the sign-in failed or was cancelled, which sends
      // control to the error branch.
      GoogleSignInAccount account = task.getResult(ApiException.class);
      SocialUser socialUser = new SocialUser();
      if (account != null) {
        socialUser.userId = account.getId();
        // accessToken receives the ID token requested through requestIdToken in onCreate.
        socialUser.accessToken = account.getIdToken();
        socialUser.photoUrl = account.getPhotoUrl() != null
            ? account.getPhotoUrl().toString() : "";
        socialUser.email = account.getEmail();
        socialUser.userName = account.getDisplayName();
      }

      loginManager.onLoginSuccess(socialUser);
    } catch (ApiException e) {
      e.printStackTrace();
      // Only the message is carried over; the status code and the original exception are not
      // passed to the service.
      Throwable error = new Throwable(e.getMessage());
      loginManager.onLoginError(error);
    }
    finish();
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    // Reports the connection error message to the service and closes, in the same way as a failed
    // sign-in.
    Throwable error = new Throwable(connectionResult.getErrorMessage());
    loginManager.onLoginError(error);
    finish();
  }
}
