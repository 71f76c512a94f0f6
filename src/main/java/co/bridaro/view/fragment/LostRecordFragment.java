/*
 * Shows the lost records of one device in a pull-to-refresh list. onCreate takes the device id
 * from the host LostRecordActivity and the DeviceManager from the application component, then
 * builds the adapter. Each onCreateView binds the views, attaches the adapter and starts a load. A
 * swipe clears the adapter and loads again. At most one load subscription is live, since each new
 * load and onDestroyView end the previous one.
 */
package co.bridaro.view.fragment;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.adapter.LostRecordAdapter;
import co.bridaro.data.DeviceManager;
import co.bridaro.util.AppUtils;
import co.bridaro.view.activity.LostRecordActivity;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class LostRecordFragment extends InjectableFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Record Adapter instance.
     */
    private LostRecordAdapter adapter;

    /**
     * DeviceManager instance.
     */
    private DeviceManager repository;
    /**
     * Swipe to Refresh.
     */
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Record list.
     */
    @BindView(R.id.recycler_stories)
    RecyclerView mListPosts;

    /**
     * Read once in onCreate and used for the first load and for every refresh.
     */
    private String deviceId;

    /**
     * The current load. It is replaced on each loadRecords call and cancelled when the view is
     * destroyed.
     */
    private Subscription subscription;

    /**
     * Stops the refresh spinner. It is called on both completion and error, so the spinner never
     * stays on after a load ends.
     */
    private void isUsable() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void setupRecyclerView() {
        mListPosts.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that content changes do not alter its own size, so it skips a
        // relayout on each inserted record.
        mListPosts.setHasFixedSize(true);
        mListPosts.setAdapter(adapter);
    }

    public void loadRecords(String deviceId) {
        // Records are upserted into the adapter one at a time as they are emitted, so the list
        // fills while loading. A new load first ends the one before it.
        AppUtils.unsubscribeQuietly(subscription);
        // take(20) caps each load at 20 records and then completes the stream. Repository work
        // runs on the IO scheduler, and the adapter is updated on the main thread.
        subscription = repository.getLostRecord(deviceId)
                .take(20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        record -> adapter.upsertRecord(record),
                        error -> {
                            // Stops the spinner, logs the message and shows it in a Snackbar only
                            // while the fragment still has a view.
                            this.isUsable();
                            Timber.e(error.getMessage());
                            View rootView = getView();
                            if (rootView != null) {
                                Snackbar.make(rootView, error.getMessage(), Snackbar.LENGTH_SHORT).show();
                            }
                        }, () -> this.isUsable()
                );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = AntilossApplication.from(getActivity()).getAppComponent().deviceManager();
        // The cast requires the host to be LostRecordActivity and fails with a ClassCastException
        // for any other host.
        deviceId = ((LostRecordActivity) getActivity()).getMacAddress();
        // The adapter is created once per fragment instance and survives view recreation, while
        // records are loaded again in each onCreateView.
        adapter = new LostRecordAdapter(getActivity(), repository);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment.
        View rootView = inflater.inflate(R.layout.fragment_lost_record, container, false);
        ButterKnife.bind(this, rootView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.hn_orange);

        // The adapter is attached before the load starts, so the first emitted record already has
        // a list to appear in.
        setupRecyclerView();
        // Load lost records.
        loadRecords(deviceId);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The next onCreateView loads the records again.
        AppUtils.unsubscribeQuietly(subscription);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Clearing first means the reload rebuilds the list from nothing instead of merging into
        // the old entries.
        if (adapter != null) adapter.clearRecords();
        // Reload lost records.
        loadRecords(deviceId);
    }

}
