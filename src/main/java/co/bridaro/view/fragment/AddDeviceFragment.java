/*
 * Shows one setup entry per device brand, and each tap asks the host activity to start the pairing
 * screen for that brand with REQUEST_PAIR, then plays a pop-up transition. The close icon opens an
 * option picker. Choosing option 1 runs the logout on an IO thread, and back on the main thread
 * the progress dialog is dismissed and, on success, the logout is finished. The progress helper is
 * created in onCreateView, so onClose depends on the view having been built first. setCloseVisible
 * lets the host show or hide the close icon once the views are bound.
 */
package co.bridaro.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.R;
import co.bridaro.util.AppUtils;
import co.bridaro.util.DialogHelper;
import co.bridaro.util.ProgressHelper;
import co.bridaro.util.SessionManager;
import co.bridaro.model.Device;
import co.bridaro.view.activity.PairAcivity;
import co.bridaro.view.utils.ClickDebouncer;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class AddDeviceFragment extends InjectableFragment {

    /**
     * Request code for the pairing screen. Because the activity rather than the fragment starts
     * it, the result arrives in the host activity's onActivityResult.
     */
    public static final int REQUEST_PAIR = 1098;

    /**
     * Created in onCreateView and used only by the logout flow in onClose.
     */
    private ProgressHelper loadingDialog;

    @BindView(R.id.close)
    public ImageView ivClose;

    @OnClick(R.id.close)
    public void onClose() {
        // This gate comes on top of the debouncing listener in the binding. Clicks that
        // ClickDebouncer rejects are dropped before any dialog opens.
        if (!ClickDebouncer.allowClick()) {
            return;
        }

        DialogHelper.showOptionPickerDialog(getContext(), option -> {
            // Option 1 is the log out choice.
            if (option == 1) {
                // The application context is taken once and used for both logout and finishLogout,
                // so the completion callback makes no further getContext() calls on the fragment.
                final Context appContext = getContext().getApplicationContext();
                loadingDialog.showMessage(getContext().getResources().getString(R.string.logging_out));
                // Both outcomes dismiss the progress dialog. Only success calls finishLogout,
                // while a failure is just logged and the user stays signed in.
                SessionManager.logout(appContext)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            loadingDialog.dismiss();
                            Timber.d("Succeed to logout!");
                            SessionManager.finishLogout(appContext);
                        }, error -> {
                            loadingDialog.dismiss();
                            Timber.e("Failed to logout!");
                        });
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_add, container, false);
        ButterKnife.bind(this, view);

        // Must exist before the close handler runs, because onClose shows and dismisses this
        // dialog.
        loadingDialog = new ProgressHelper(getContext());

        return view;
    }

    @OnClick(R.id.btn_help)
    public void onHelpClick(View v) {
        // Uses an implicit VIEW intent, so whichever installed app handles the URI opens the help
        // page.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://shop.example"));
        startActivity(intent);
    }

    @OnClick(R.id.bg_setup_runner)
    public void onRunnerClick(View v) {
        // Starting from getActivity() routes the result to the activity with REQUEST_PAIR. The
        // transition is applied after the start call.
        getActivity().startActivityForResult(PairAcivity.createIntent(getActivity(), Device.Brand.RUNNER), REQUEST_PAIR);
        AppUtils.applyPopUpTransition(getActivity());
    }

    @OnClick(R.id.bg_setup_up)
    public void onUpClick(View v) {
        getActivity().startActivityForResult(PairAcivity.createIntent(getActivity(), Device.Brand.UP), REQUEST_PAIR);
        AppUtils.applyPopUpTransition(getActivity());
    }

    @OnClick(R.id.bg_setup_infinite)
    public void onInfiniteClick(View v) {
        getActivity().startActivityForResult(PairAcivity.createIntent(getActivity(), Device.Brand.INFINITE), REQUEST_PAIR);
        AppUtils.applyPopUpTransition(getActivity());
    }

    @OnClick(R.id.bg_setup_urban)
    public void onUrbanClick(View v) {
        getActivity().startActivityForResult(PairAcivity.createIntent(getActivity(), Device.Brand.URBAN), REQUEST_PAIR);
        AppUtils.applyPopUpTransition(getActivity());
    }

    @OnClick(R.id.bg_setup_urban_plus)
    public void onUrbanPlusClick(View v) {
        getActivity().startActivityForResult(PairAcivity.createIntent(getActivity(), Device.Brand.URBANPLUS), REQUEST_PAIR);
        AppUtils.applyPopUpTransition(getActivity());
    }

    @OnClick(R.id.bg_setup_journey)
    public void onJourneyClick(View v) {
        getActivity().startActivityForResult(PairAcivity.createIntent(getActivity(), Device.Brand.JOURNEY), REQUEST_PAIR);
        AppUtils.applyPopUpTransition(getActivity());
    }

    @OnClick(R.id.bg_setup_journey_plus)
    public void onJourneyPlusick(View v) {
        // Same flow as the other brand handlers, differing only in the brand passed to
        // PairAcivity.createIntent.
        getActivity().startActivityForResult(PairAcivity.createIntent(getActivity(), Device.Brand.JOURNEYPLUS), REQUEST_PAIR);
        AppUtils.applyPopUpTransition(getActivity());
    }

    public void setCloseVisible(boolean b) {
        // INVISIBLE keeps the icon's layout space, so hiding it does not shift neighbouring views.
        // The views must already be bound, or ivClose is still null.
        ivClose.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }
}
