/*
 * Sign-in screen based on an email address and a six-character verification code. The user enters
 * an email and requests a code through the host's LoginListener, types the code into the password
 * field and submits. The Facebook and Google buttons go to the same listener after a network
 * check. Text watchers keep the get-code button enabled while the email is non-empty, and the
 * login button enabled only when the email is non-empty and the password has exactly six
 * characters. When the host is a LoginActivity, attaching registers a result callback that starts
 * a 60-second countdown on the get-code button. The LoginConfig must arrive through newInstance,
 * or onCreate throws.
 */
package co.bridaro.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import co.bridaro.R;
import co.bridaro.util.AppUtils;
import co.bridaro.databinding.FragmentLoginBinding;
import co.bridaro.login.model.User;
import co.bridaro.login.LoginConfig;
import co.bridaro.login.LoginListener;
import co.bridaro.view.activity.LoginActivity;
import co.bridaro.view.utils.ClickDebouncer;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class LoginFragment extends InjectableFragment {

    /**
     * Argument key under which newInstance stores the LoginConfig bundle and onCreate reads it
     * back.
     */
    public static final String ARG_ITEM = "item";

    @BindView(R.id.get_verify_code)
    Button btnGetVerifyCode;

    @BindView(R.id.custom_login_button)
    Button btnLogin;

    @BindView(R.id.user_email_edit_text)
    EditText usernameEditText;
    /**
     * Password Edit Text.
     */
    @BindView(R.id.password_edit_text)
    EditText passwordEditText;
    /**
     * Filled from string resources by the view binding when the fragment is bound.
     */
    @BindString(R.string.logging_holder)
    String loggingHolder;
    @BindString(R.string.getting_data)
    String gettingData;
    /**
     * Local Login Request.
     */
    private User loginRequest;
    /**
     * Parent Activity Instance.
     */
    private LoginListener loginListener;

    /**
     * Data-binding object for the layout. Its root is also the view ButterKnife binds, so both
     * sets of references point into the same tree.
     */
    private FragmentLoginBinding binding;

    /**
     * Kept so onDetach can stop the countdown while it is still running.
     */
    private Subscription countdownSubscription;

    /**
     * Set from the arguments in onCreate and never null once onCreate returns.
     */
    LoginConfig loginConfig;

    public static LoginFragment newInstance(LoginConfig loginConfig) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        // The config is converted with toBundle and stored as a Parcelable, and onCreate reverses
        // this with LoginConfig.fromBundle.
        args.putParcelable(ARG_ITEM, loginConfig.toBundle());
        fragment.setArguments(args);
        return fragment;
    }

    private void setupCountdown() {
        // Only a LoginActivity host gets the countdown. Other hosts never register the callback,
        // so the button is never locked after a request.
        if (getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).setResultListener(created -> {
                // A false result leaves the screen unchanged.
                if (created) {
                    binding.passwordEditText.requestFocus();
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    // Disabled at once so the button cannot be pressed again before the first
                    // countdown tick arrives.
                    binding.btnGetVerifyCode.setEnabled(false);
                    // Counts down from 60 to 0 once per second.
                    countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                            .take(61)
                            .flatMap(x -> Observable.just(60 - x.intValue()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(x -> {
                                // Each tick disables the button again because the email text
                                // watcher re-enables it whenever the email is non-empty. Interval
                                // values 0..60 (take(61)) map to 60 - x, so the label runs "60s",
                                // "59s" … "0s", the first about one second after start.
                                binding.btnGetVerifyCode.setEnabled(false);
                                binding.btnGetVerifyCode.setText(String.valueOf(x) + "s");
                            }, (Action1<Throwable>) Timber::e, () -> {
                                // Runs after the 61st tick, about 61 seconds in, and restores the
                                // enabled button with its normal label.
                                binding.btnGetVerifyCode.setEnabled(true);
                                binding.btnGetVerifyCode.setText(getResources().getString(R.string.get_auth_code_button));
                            });
                }
            });
        }
    }

    /**
     * Custom Login.
     */
    @OnClick(R.id.custom_login_button)
    void doCustomLogin() {
        // Clicks that ClickDebouncer rejects end here before any validation.
        if (!ClickDebouncer.allowClick()) {
            return;
        }
        String saveUsername = binding.emailEditText.getText().toString();
        String savePassword = passwordEditText.getText().toString();
        // Check if username or email is present.
        if (TextUtils.isEmpty(saveUsername)) {
            usernameEditText.requestFocus();
            return;
        }
        // The email must fully match Patterns.EMAIL_ADDRESS. A mismatch puts an error on the field
        // and nothing is sent.
        if (!Patterns.EMAIL_ADDRESS.matcher(saveUsername).matches()) {
            usernameEditText.setError(getResources().getText(R.string.invalid_email_error));
            usernameEditText.requestFocus();
            return;
        }
        // Check if a six character password is present.
        if (TextUtils.isEmpty(savePassword) || savePassword.length() != 6) {
            // An empty or wrong-length code only moves focus, with no error text. For example,
            // "12345" is rejected and "123456" passes.
            passwordEditText.requestFocus();
            return;
        }

        // The email goes onto the bound User object, while the code is passed separately to the
        // listener.
        loginRequest.email = saveUsername;
        // Perform custom login.
        loginListener.loginWithCustomAccount(loginRequest, savePassword);
    }

    /**
     * Facebook Login.
     *
     * @param loginWithFbBtn - Login with Facebook button.
     */
    @OnClick(R.id.login_fb_button)
    @Optional
    void doFacebookLogin(AppCompatButton loginWithFbBtn) {
        if (!ClickDebouncer.allowClick()) {
            return;
        }
        // When ensureNetworkAvailable returns false, the Facebook login is not started.
        if (!AppUtils.ensureNetworkAvailable(getContext())) {
            return;
        }
        // Perform FB Login.
        loginListener.loginWithFacebook();
    }

    /**
     * Google Login.
     */
    @OnClick(R.id.login_google_button)
    @Optional
    void doGoogleLogin() {
        if (!ClickDebouncer.allowClick()) {
            return;
        }
        // Same network precondition as the Facebook login.
        if (!AppUtils.ensureNetworkAvailable(getContext())) {
            return;
        }
        // Perform Google Login.
        loginListener.loginWithGoogle();
    }

    /**
     * get verify code.
     */
    @OnClick(R.id.get_verify_code)
    void getVerifyCode() {
        if (!ClickDebouncer.allowClick()) {
            return;
        }
        String saveUsername = binding.emailEditText.getText().toString();
        // Check if username or email is present.
        if (TextUtils.isEmpty(saveUsername)) {
            usernameEditText.requestFocus();
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(saveUsername).matches()) {
            usernameEditText.setError(getResources().getText(R.string.invalid_email_error));
            usernameEditText.requestFocus();
            return;
        }

        if(saveUsername.toLowerCase().endsWith("@qq.com")) {
            usernameEditText.setError("QQ email is not supported");
            usernameEditText.requestFocus();
            return;
        }
        //Perform get verify code
        loginListener.requestAuthCode(saveUsername);
    }

    @Override
    public void onAttach(Context context) {
        // The host is used as listener only if it implements the callback interface.
        loginListener = LoginListener.class.isAssignableFrom(context.getClass())
                ? (LoginListener) context
                : null;

        // The countdown callback is registered again on every attach, after the listener has been
        // resolved.
        setupCountdown();
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh User per creation. onCreateView binds it as the layout's view model.
        loginRequest = new User();

        // Get the login config from the arguments
        Bundle b = getArguments();
        if (b != null) {
            // getParcelable is cast to Bundle because newInstance stored the output of toBundle.
            loginConfig = LoginConfig.fromBundle((Bundle) b.getParcelable(ARG_ITEM));
        }
        // Missing arguments also reach this check, since loginConfig then stays null.
        if (loginConfig == null) {
            throw new IllegalArgumentException("LoginFragment requires a LoginConfig object!");
        }
        Timber.d(loginConfig.toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentLoginBinding.inflate(inflater, container, false);
        // Setting the view model before ButterKnife binds ties the layout to this fragment's
        // loginRequest.
        binding.setViewModel(loginRequest);

        // Binds fields and click handlers on the same root the data binding inflated.
        ButterKnife.bind(this, binding.getRoot());

        usernameEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The get-code button depends only on the email being non-empty, not on the email
                // format.
                if (!TextUtils.isEmpty(usernameEditText.getText().toString())) {
                    btnGetVerifyCode.setEnabled(true);
                } else {
                    btnGetVerifyCode.setEnabled(false);
                }
                if (!TextUtils.isEmpty(usernameEditText.getText().toString()) && !TextUtils.isEmpty(passwordEditText.getText().toString()) && passwordEditText.getText().toString().length() == 6) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluates the same rule when the password changes. The get-code button is not
                // touched here.
                if (!TextUtils.isEmpty(usernameEditText.getText().toString()) && !TextUtils.isEmpty(passwordEditText.getText().toString()) && passwordEditText.getText().toString().length() == 6) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        // Dropping the listener and stopping a running countdown keeps its callbacks from touching
        // the binding after the fragment leaves its host.
        loginListener = null;
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        super.onDetach();
    }
}
