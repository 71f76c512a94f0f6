/*
 * Runs the sign-in screen. It builds the login options, shows the login fragment, and receives
 * that fragment's requests through the LoginListener callbacks, driving each social, e-mail or
 * account login as an RxJava chain. The social chains share one pattern, and the auth-code request
 * follows a similar one. First the identity is obtained. Then, on the main thread, the user is
 * asked whether to log in over a stored earlier login of another type and id. Finally
 * DeviceManager is called, with the earlier id and type included if the user agreed. Each chain is
 * kept in the single subscription field and shares the progress dialog and the existingToken,
 * existingChannel, authId and authName fields. WeChat results arrive as a broadcast caught by the
 * inner receiver, which hands the code to handleWechatCode.
 */
package co.bridaro.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.login.LoginConfig;
import co.bridaro.login.LoginListener;
import co.bridaro.user.auth.GoogleLoginService;
import co.bridaro.user.auth.LoginService;
import co.bridaro.user.auth.UserPreferences;
import co.bridaro.user.auth.WechatLoginService;
import co.bridaro.util.AppUtils;
import co.bridaro.util.DialogHelper;
import co.bridaro.util.ProgressHelper;
import co.bridaro.util.WindowUtils;
import co.bridaro.data.DeviceManager;
import co.bridaro.login.model.SocialUser;
import co.bridaro.login.model.User;
import co.bridaro.login.model.WechatUser;
import co.bridaro.network.NoNetworkException;
import co.bridaro.view.fragment.LoginFragment;
import co.bridaro.wxapi.WeChatApi;

import javax.inject.Inject;

import timber.log.Timber;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class LoginActivity extends BaseActivity implements LoginListener {

  @BindView(R.id.main_container) ViewGroup mContainer;
  @BindView(R.id.login_container) FrameLayout loginContainer;
  @BindView(R.id.register_container) FrameLayout registerContainer;

  /**
   * These string resources are copied into the fields when the view binding runs, so they hold
   * values only after ButterKnife.bind in onCreate.
   */
  @BindString(R.string.facebook_app_id) String facebookAppId;
  @BindString(R.string.google_app_id) String googleApiKey;
  @BindString(R.string.getting_data) String gettingData;
  @BindString(R.string.logging_holder) String loggingHolder;
  @BindString(R.string.get_auth_code) String gettingVerifyCode;

  /**
   * Injected in onCreate by the application component. They are null until that call, so nothing
   * may use them earlier.
   */
  @Inject LoginService customLoginService;
  @Inject GoogleLoginService googleLoginService;
  @Inject WechatLoginService wechatLoginService;
  @Inject UserPreferences accountManager;
  @Inject WeChatApi wxApi;

  @Inject DeviceManager loginRepository;

  /**
   * Built in onCreate before the login fragment is created from it. onBackPressed also reads
   * hasRegisterStep from it.
   */
  LoginConfig loginOptions;

  /**
   * The current login chain. The progress dialog's cancel listener and onDestroy unsubscribe it,
   * so a cancelled or abandoned login delivers no result.
   */
  private Subscription subscription;
  private WeChatCallbackReceiver wechatReceiver;

  /**
   * When the user agrees to log in over an earlier login, existingToken and existingChannel hold
   * that login's social id and type and are passed to DeviceManager; otherwise they stay null.
   * authId and authName keep the new identity until success, when they are saved as the last
   * login.
   */
  private String existingToken;
  private String authId;
  private String authName;
  private User.UserType existingChannel;

  ProgressHelper loadingDialog;

  /**
   * Set from outside and may be null. It is notified with true once an auth code request succeeds.
   */
  private LoginResultListener resultListener;

  private void showLoginFragment () {

    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // The fragment is built from loginOptions, so the options must be complete before this runs.
    // commit() applies the replacement asynchronously, not at once.
    transaction.replace(R.id.login_container, LoginFragment.newInstance(loginOptions));
    transaction.commit();
  }

  @Override
  public void loginWithFacebook () {

    // Cancelling the dialog unsubscribes the current chain, which stops the login and suppresses
    // all of its callbacks.
    loadingDialog.showCancelableMessage(loggingHolder, true);
    loadingDialog.setOnCancelListener(dialog -> AppUtils.unsubscribeQuietly(subscription));

    // Reset so values from an earlier attempt cannot leak into this one. existingToken and
    // existingChannel are set again only if the user confirms in the dialog.
    authId = null;
    authName = null;
    existingToken = null;
    existingChannel = null;

    // The identity step runs on the io scheduler. observeOn then moves to the main thread because
    // the following flatMap may show a dialog.
    subscription = googleLoginService.loginWithFacebook()
        .asObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(user -> {

              authId = user.userId;
              authName = user.userName;

              // ask before logging in over a previous login of another account
              boolean willOverwrite = accountManager.hasLastLoginInfo() && !accountManager.matchesLastLoginType(User.UserType.facebook) && !accountManager
                  .matchesLastSocialId(user.userId);

              // The subject is returned to flatMap, which subscribes to it at once, so it is
              // already listening before any tap can call onNext. The chain stays paused until the
              // dialog callback emits the user. Example: the last login was by e-mail with another
              // id, so matchesLastLoginType and matchesLastSocialId are both false and
              // willOverwrite is true. The dialog shows, and DeviceManager is called only after a
              // choice.
              PublishSubject<SocialUser> userSubject = PublishSubject.create();
              if (willOverwrite) {

                // The progress dialog is hidden so the choice dialog is visible. The callback
                // shows it again once a choice is made.
                loadingDialog.dismiss();

                android.content.res.Resources resources = getResources();
                String title = resources.getString(R.string.dialog_is_same_user_title);
                String content = resources.getString(R.string.dialog_is_same_user_content, accountManager.getLastUserName());
                String cancel = resources.getString(R.string.dialog_is_same_user_no);
                String confirm = resources.getString(R.string.dialog_is_same_user_yes);

                DialogHelper.showTripleChoiceDialogWithOptionalTitle(this
                    , title
                    , content
                    , cancel
                    , confirm
                    , false
                    , confirmTap -> {
                      // Either answer lets the login go on. Confirming only adds the earlier id
                      // and type to the request, and only when both are present.
                      if (confirmTap) {

                        String lastSocialId = accountManager.getLastSocialId();
                        User.UserType lastLoginType = accountManager.getLastLoginType();

                        if (!TextUtils.isEmpty(lastSocialId) && lastLoginType != null) {
                          existingToken = lastSocialId;
                          existingChannel = lastLoginType;
                        }
                      }

                      userSubject.onNext(user);
                      userSubject.onCompleted();

                      loadingDialog.showCancelableMessage(loggingHolder, true);
                      loadingDialog.setOnCancelListener(dialog -> AppUtils.unsubscribeQuietly(subscription));
                    });

                return userSubject;

              } else {
                // There is no earlier login of another type and id, so the user passes straight
                // through with existingToken and existingChannel still null.
                return Observable.just(user);
              }
            }
        )
        .subscribeOn(Schedulers.io())
        .concatMap(user -> loginRepository.loginWithFacebook(user, existingToken, existingChannel))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(user -> {

                     // authId and authName were captured in the flatMap. They are stored as the
                     // last login before onLoginSuccess, so the next login's overwrite check
                     // compares against this account.
                     accountManager.saveLastLogin(authId, User.UserType.facebook, authName);

                     onLoginSuccess(user);
                   },

                   throwable -> {

                     // onNext leaves the progress dialog showing. It is dismissed here on failure,
                     // or by the completion callback on success.
                     loadingDialog.dismiss();
                     showLoginError(throwable);
                     Timber.e(throwable, "Facebook login failed");
                   },

                   () -> {

                     Timber.d("Login Completed");
                     loadingDialog.dismiss();
                   });
  }


  public void showLoginForm () {

    // Uses the bound containers, so it must run after ButterKnife.bind.
    loginContainer.setVisibility(View.VISIBLE);
    registerContainer.setVisibility(View.GONE);
  }

  @Override
  protected void onActivityResult (int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onBackPressed () {

    // show login form if register form is visible (if allowed)
    if (registerContainer.getVisibility() == View.VISIBLE && loginOptions.hasRegisterStep()) {
      showLoginForm();
    }
    else {
      finish();
    }
  }

  @Override
  protected void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    WindowUtils.setStatusBarColor(getWindow(), Color.parseColor("#FFFFFF"), true);
    WindowUtils.setLightStatusBar(getWindow(), true);

    setContentView(R.layout.activity_login);
    // Injection must happen before any @Inject field is used; none is touched before this point.
    AntilossApplication.from(this).getAppComponent().inject(this);

    loginOptions = new LoginConfig();
    loginOptions.setFacebookEnabled(true);

    // disable google login
    loginOptions.setGoogleEnabled(false);


    loginOptions.setEmailEnabled(true);

    // Each of these two options is enabled only when the corresponding app package is found on the
    // device.
    if (AppUtils.isPackageInstalled(this, "com.kakao.talk")) {
      loginOptions.setKakaoEnabled(true);
    }
    else {
      loginOptions.setKakaoEnabled(false);
    }

    if (AppUtils.isPackageInstalled(this, "com.tencent.mm")) {
      loginOptions.setWechatEnabled(true);
    }
    else {
      loginOptions.setWechatEnabled(false);
    }

    loginOptions.setLoginMode(LoginConfig.LoginMode.withEmail);

    // The fragment transaction needs no bound views, but showLoginForm does, so ButterKnife.bind
    // must come between them.
    showLoginFragment();
    ButterKnife.bind(this);
    showLoginForm();
    loadingDialog = new ProgressHelper(this);

    // Registered with a permission, so only broadcasts from senders holding that permission reach
    // the receiver. With a null handler, onReceive runs on the main thread.
    wechatReceiver = new WeChatCallbackReceiver();
    registerReceiver(wechatReceiver, new IntentFilter("co.bridaro.wxapi.WXEntryActivity.callback"),
        "co.bridaro.permission.WECHAT_CALLBACK", null);
  }

  @Override
  protected void onDestroy () {

    // The receiver is unregistered and the current chain dropped, so no callback reaches the
    // destroyed activity.
    AppUtils.unregisterReceiverSafely(this, wechatReceiver);
    AppUtils.unsubscribeQuietly(subscription);
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected (MenuItem item) {
    switch (item.getItemId()) {

      // The toolbar's up button closes the screen the same way back does.
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public interface LoginResultListener {
    void onResult (boolean washere);
  }

  public void setResultListener (LoginResultListener listener) {
    this.resultListener = listener;
  }

  public void showLoginError (@Nullable Throwable t) {

    // A null throwable, as passed from onLoginSuccess, still shows the generic dialog. Only a
    // NoNetworkException is left without one.
    if ((t == null) || !(t instanceof NoNetworkException)) {

      DialogHelper.showPositiveDialog(this, getResources().getString(R.string.login_failed), "OK", true, confirmTap -> { });
    }
  }

  @Override
  public void requestAuthCode (String email) {

    loadingDialog.showCancelableMessage(gettingVerifyCode, true);
    loadingDialog.setOnCancelListener(dialog -> AppUtils.unsubscribeQuietly(subscription));

    // Clears the earlier-login fields so a previous attempt cannot carry an old id and type into
    // registerUser.
    existingToken = null;
    existingChannel = null;
    authName = null;


    // The e-mail is wrapped as an observable so the same overwrite check and dialog as the social
    // logins can run before the request. Here the e-mail itself is compared with the stored social
    // id.
    subscription = Observable.just(email)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

        .flatMap(userEmail -> {

          boolean willOverwrite = accountManager.hasLastLoginInfo() && !accountManager.matchesLastLoginType(User.UserType.email) && !accountManager
              .matchesLastSocialId(email);
          // Emits only true. The value carries no data and serves only to resume the chain after
          // the dialog.
          PublishSubject<Boolean> userSubject = PublishSubject.create();
          if (willOverwrite) {

            loadingDialog.dismiss();

            android.content.res.Resources resources = getResources();
            String title = resources.getString(R.string.dialog_is_same_user_title);
            String content = resources.getString(R.string.dialog_is_same_user_content, accountManager.getLastUserName());
            String cancel = resources.getString(R.string.dialog_is_same_user_no);
            String confirm = resources.getString(R.string.dialog_is_same_user_yes);

            DialogHelper.showTripleChoiceDialogWithOptionalTitle(this
                , title
                , content
                , cancel
                , confirm
                , false
                , confirmTap -> {
                  if (confirmTap) {

                    String lastSocialId = accountManager.getLastSocialId();
                    User.UserType lastLoginType = accountManager.getLastLoginType();

                    if (!TextUtils.isEmpty(lastSocialId) && lastLoginType != null) {
                      existingToken = lastSocialId;
                      existingChannel = lastLoginType;
                    }
                  }

                  userSubject.onNext(true);
                  userSubject.onCompleted();

                  loadingDialog.showCancelableMessage(gettingVerifyCode, true);
                });

            return userSubject;
          }
          else {
            return Observable.just(true);
          }
        })

        .flatMap(go -> loginRepository.registerUser(email, existingToken, existingChannel, AppUtils.isDarkMode(this)))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // On success the e-mail is saved as both id and name of the last login before the
          // listener is told, so a later login compares against it.
          accountManager.saveLastLogin(email, User.UserType.email, email);
          loadingDialog.dismiss();
          Toast.makeText(this, getResources().getString(R.string.get_auth_code_success), Toast.LENGTH_SHORT).show();
          if (resultListener != null) {
            resultListener.onResult(true);
          }
        }, throwable -> {
          loadingDialog.dismiss();
          // Network failures get no toast here; any other error shows the failure message.
          if (!(throwable instanceof NoNetworkException)) {
            Toast.makeText(this, getResources().getString(R.string.get_auth_code_fail), Toast.LENGTH_SHORT).show();
          }
        });
  }

  /**
   * A false result from saveUser is treated like a failed login: the user stays on this screen and
   * sees the error dialog.
   */
  public void onLoginSuccess (@NonNull User user) {

    // save logged in user data
    if (accountManager.saveUser(user)) {
      MainActivity.launch(this);
      finish();
    }
    else {
      showLoginError(null);
    }
  }

  @Override
  public void loginWithWechat () {
    // The auth request goes out through the WeChat API. The result comes back as a broadcast to
    // WeChatCallbackReceiver, which calls handleWechatCode on success or dismisses this progress
    // message otherwise.
    if (wxApi.getApi().isWXAppInstalled()) {
      wxApi.sendAuthRequest();
      loadingDialog.showMessage(loggingHolder);
    }
    else {
      if (getWindow().getDecorView() != null) {
        Snackbar.make(getWindow().getDecorView(), R.string.wechat_app_not_installed, Snackbar.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * Turns the code from the WeChat callback into a login. It exchanges the code through
   * WechatLoginService, runs the same overwrite check as the other social logins, then logs in
   * through DeviceManager. No subscribeOn is set in this chain, so the exchange runs on whatever
   * scheduler the service itself uses.
   */
  private void handleWechatCode (String code) {

    loadingDialog.showCancelableMessage(loggingHolder, true);
    loadingDialog.setOnCancelListener(dialog -> AppUtils.unsubscribeQuietly(subscription));

    authId = null;
    authName = null;
    existingToken = null;
    existingChannel = null;

    subscription = wechatLoginService.loginWithWechat(code)
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(wechatUser -> {

              // openId and nickname serve as id and name when this login is saved as the last one.
              authId = wechatUser.openId;
              authName = wechatUser.nickname;

              // ask before logging in over a previous login of another account
              boolean willOverwrite = accountManager.hasLastLoginInfo() && !accountManager.matchesLastLoginType(User.UserType.wechat) && !accountManager
                  .matchesLastSocialId(wechatUser.openId);
              PublishSubject<WechatUser> userSubject = PublishSubject.create();
              if (willOverwrite) {

                loadingDialog.dismiss();

                android.content.res.Resources resources = getResources();
                String title = resources.getString(R.string.dialog_is_same_user_title);
                String content = resources.getString(R.string.dialog_is_same_user_content, accountManager.getLastUserName());
                String cancel = resources.getString(R.string.dialog_is_same_user_no);
                String confirm = resources.getString(R.string.dialog_is_same_user_yes);

                DialogHelper.showTripleChoiceDialogWithOptionalTitle(this
                    , title
                    , content
                    , cancel
                    , confirm
                    , false
                    , confirmTap -> {
                      if (confirmTap) {

                        String lastSocialId = accountManager.getLastSocialId();
                        User.UserType lastLoginType = accountManager.getLastLoginType();

                        if (!TextUtils.isEmpty(lastSocialId) && lastLoginType != null) {
                          existingToken = lastSocialId;
                          existingChannel = lastLoginType;
                        }
                      }

                      userSubject.onNext(wechatUser);
                      userSubject.onCompleted();

                      loadingDialog.showCancelableMessage(loggingHolder, true);
                      loadingDialog.setOnCancelListener(dialog -> AppUtils.unsubscribeQuietly(subscription));
                    });

                return userSubject;

              } else {
                return Observable.just(wechatUser);
              }
            }
        )
        .flatMap(wechatUser -> loginRepository.loginWithWechat(wechatUser, existingToken, existingChannel))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(authedUser -> {
                     // This chain has no completion handler, so the dialog is dismissed here in
                     // onNext.
                     loadingDialog.dismiss();

                     accountManager.saveLastLogin(authId, User.UserType.wechat, authName);

                     onLoginSuccess(authedUser);
                     Timber.d("Login Completed");
                   },
                   throwable -> {

                     showLoginError(throwable);
                     loadingDialog.dismiss();
                     Timber.e(throwable, "Wechat login failed, error is : " + throwable.getMessage());
                   });
  }

  /**
   * Logs in with an account and token supplied by the fragment. No overwrite check is made, and
   * the earlier-login fields are neither read nor reset.
   */
  @Override
  public void loginWithCustomAccount (@NonNull User account, String token) {

    loadingDialog.showCancelableMessage(loggingHolder, true);
    loadingDialog.setOnCancelListener(dialog -> AppUtils.unsubscribeQuietly(subscription));

    subscription = customLoginService.login(account, token)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(user -> {
                     loadingDialog.dismiss();
                     onLoginSuccess(user);
                   },
                   (throwable) -> {
                     loadingDialog.dismiss();
                     showLoginError(throwable);
                     Timber.e(throwable, "Custom login failed");
                   });
  }

  @Override
  public void onLoginReset () {
  }

  /**
   * Follows the same flow as the Facebook login, except that the Google result first passes
   * through wrapLoginType before the overwrite check.
   */
  @Override
  public void loginWithGoogle () {

    loadingDialog.showCancelableMessage(loggingHolder, true);
    loadingDialog.setOnCancelListener(dialog -> AppUtils.unsubscribeQuietly(subscription));

    authId = null;
    authName = null;
    existingToken = null;
    existingChannel = null;

    subscription = googleLoginService.login(googleApiKey)

        .asObservable()
        .subscribeOn(Schedulers.io())

        .concatMap(loginRepository::wrapLoginType)
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(user -> {
                   authId = user.userId;
                   authName = user.userName;

                   // ask before logging in over a previous login of another account
                   boolean willOverwrite = accountManager.hasLastLoginInfo() && !accountManager.matchesLastLoginType(User.UserType.google) && !accountManager
                       .matchesLastSocialId(user.userId);
                   PublishSubject<SocialUser> userSubject = PublishSubject.create();
                   if (willOverwrite) {

                     loadingDialog.dismiss();

                     android.content.res.Resources resources = getResources();
                     String title = resources.getString(R.string.dialog_is_same_user_title);
                     String content = resources.getString(R.string.dialog_is_same_user_content, accountManager.getLastUserName());
                     String cancel = resources.getString(R.string.dialog_is_same_user_no);
                     String confirm = resources.getString(R.string.dialog_is_same_user_yes);

                     DialogHelper.showTripleChoiceDialogWithOptionalTitle(this
                         , title
                         , content
                         , cancel
                         , confirm
                         , false
                         , confirmTap -> {
                           if (confirmTap) {

                             String lastSocialId = accountManager.getLastSocialId();
                             User.UserType lastLoginType = accountManager.getLastLoginType();

                             if (!TextUtils.isEmpty(lastSocialId) && lastLoginType != null) {
                               existingToken = lastSocialId;
                               existingChannel = lastLoginType;
                             }
                           }

                           userSubject.onNext(user);
                           userSubject.onCompleted();

                           loadingDialog.showCancelableMessage(loggingHolder, true);
                           loadingDialog.setOnCancelListener(dialog -> AppUtils.unsubscribeQuietly(subscription));
                         });

                     return userSubject;

                   }
                   else {
                     return Observable.just(user);
                   }
                 }
        )
        .subscribeOn(Schedulers.io())
        .concatMap(user -> loginRepository.loginWithGoogle(user, existingToken, existingChannel))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            user -> {
              accountManager.saveLastLogin(authId, User.UserType.google, authName);
              onLoginSuccess(user);
            }, throwable -> {
              loadingDialog.dismiss();
              showLoginError(throwable);
              Timber.e(throwable, "Google login failed");
            }, () -> {
              Timber.d("Login Completed");
              loadingDialog.dismiss();
            }
        );
  }

  /**
   * Receives the WeChat auth result broadcast registered in onCreate, and ignores it while the
   * activity is finishing.
   */
  private class WeChatCallbackReceiver extends BroadcastReceiver {

    @Override
    public void onReceive (Context context, Intent intent) {

      if (LoginActivity.this == null || LoginActivity.this.isFinishing()) {
        return;
      }

      if (intent.getAction().equals("co.bridaro.wxapi.WXEntryActivity.callback")) {
        // A missing errCode reads as -1, so it counts as a failure like any other non-zero code.
        int errorCode = intent.getIntExtra("errCode", -1);

        if (errorCode == 0) {
          String authCode = intent.getStringExtra("code");
          Timber.e("succeed to get the code from wechat");
          // Only a zero code, together with its auth code, continues into the login chain.
          handleWechatCode(authCode);

        }
        else {
          // On failure the progress message shown by loginWithWechat is closed and nothing else
          // happens.
          loadingDialog.dismiss();
        }
      }
    }
  }
}
