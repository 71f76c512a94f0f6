/*
 * Runs a Facebook login with no UI of its own and reports the outcome to the injected
 * GoogleLoginService. onCreate registers this activity as the LoginManager callback, logs out any
 * earlier session, and starts the login, naming email and public_profile only when the service
 * needs a profile. The SDK result arrives in onActivityResult and is forwarded to callbackManager,
 * which calls onSuccess, onCancel or onError. When a profile is needed, onSuccess sends a Graph
 * "me" request whose answer lands in onCompleted. Each of these end paths reports to the service
 * and finishes the activity.
 */
package co.bridaro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import co.bridaro.AntilossApplication;
import co.bridaro.user.auth.GoogleLoginService;
import co.bridaro.login.model.SocialUser;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class FbLoginHiddenActivity extends BaseActivity implements
    FacebookCallback<LoginResult>, GraphRequest.GraphJSONObjectCallback {

  /**
   * %1$s receives the user id, so an id of 42 yields a path ending in 42/picture?type=large.
   */
  private static final String PICTURE_URL_FORMAT = "https://graph.facebook.com/%1$s/picture?type=large";

  private static final List<String> READ_PERMISSIONS =
      Arrays.asList(
          "email",
          "public_profile"
      );

  @Inject
  GoogleLoginService loginManager;

  private CallbackManager callbackManager;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AntilossApplication.from(this).getAppComponent().inject(this);

    // Registration also runs on recreation, so a login result delivered to the recreated activity
    // still reaches this callback.
    callbackManager = CallbackManager.Factory.create();
    LoginManager.getInstance().registerCallback(callbackManager, this);
    // After recreation a login is already in progress, and starting another would open a second
    // login flow.
    if (savedInstanceState != null) {
      return;
    }

    // Logging out first makes the SDK run a fresh login instead of reusing a cached session.
    LoginManager.getInstance().logOut();
    if (loginManager.needsUserProfile()) {
      LoginManager.getInstance().logInWithReadPermissions(this, READ_PERMISSIONS);
    } else {
      LoginManager.getInstance().logInWithReadPermissions(this, null);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Without this forwarding, onSuccess, onCancel and onError are never called.
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onSuccess(LoginResult loginResult) {
    // When no profile is needed, the user is built from the token alone and no Graph request is
    // made.
    if (!loginManager.needsUserProfile()) {
      saveUserFromLogin(loginResult);
      finish();
      return;
    }

    GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), this);
    Bundle parameters = new Bundle();
    parameters.putString("fields", "id,name,email,link,birthday");
    request.setParameters(parameters);
    request.executeAsync();
  }

  @Override
  public void onCancel() {
    loginManager.onLoginCancelled();
    finish();
  }

  @Override
  public void onError(FacebookException error) {
    loginManager.onLoginFailed(error.getMessage(), error.getCause());
    finish();
  }

  @Override
  public void onCompleted(JSONObject object, GraphResponse response) {
    // A null object means the profile request produced no data. The session is cleared here, as on
    // the normal path, so the next attempt starts clean.
    if (object == null) {
      loginManager.onLoginError(new FacebookException("Profile request returned no data"));
      LoginManager.getInstance().logOut();
      finish();
      return;
    }
    try {
      SocialUser socialUser = new SocialUser();
      socialUser.userId = object.getString("id");
      // Uses the SDK's current token, which the successful login in onSuccess has just set.
      socialUser.accessToken = AccessToken.getCurrentAccessToken().getToken();
      socialUser.photoUrl = String.format(PICTURE_URL_FORMAT,
          socialUser.userId);
      // Missing optional fields become empty strings, so only a missing id raises JSONException,
      // which is reported through onLoginError.
      socialUser.email = object.has("email") ? object.getString("email") : "";
      socialUser.userName = object.has("name") ? object.getString("name") : "";
      socialUser.gender = object.has("gender") ? object.getString("gender") : "";
      socialUser.birthday = object.has("birthday")
          ? object.getString("birthday") : "";
      socialUser.pageLink = object.has("link") ? object.getString("link") : "";
      Timber.d("userId: " + socialUser.userId);
      Timber.d("photoUrl: " + socialUser.photoUrl);
      Timber.d("userName: " + socialUser.userName);
      Timber.d("email: " + socialUser.email);
      Timber.d("gender: " + socialUser.gender);
      Timber.d("birthday: " + socialUser.birthday);
      Timber.d("pageLink: " + socialUser.pageLink);
      loginManager.onLoginSuccess(socialUser);
    } catch (JSONException e) {
      loginManager.onLoginError(e);
    }

    // Runs after both success and a JSON failure, so no Facebook session is left behind either
    // way.
    LoginManager.getInstance().logOut();
    finish();
  }

  /**
   * Fills only the id, token and picture URL; email, name and the other profile fields keep their
   * SocialUser defaults.
   */
  private void saveUserFromLogin(LoginResult loginResult) {
    SocialUser socialUser = new SocialUser();
    socialUser.userId = loginResult.getAccessToken().getUserId();
    socialUser.accessToken = loginResult.getAccessToken().getToken();
    socialUser.photoUrl = String.format(PICTURE_URL_FORMAT,
        socialUser.userId);

    loginManager.onLoginSuccess(socialUser);
  }
}
