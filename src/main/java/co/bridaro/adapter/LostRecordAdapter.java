/*
 * Keeps an in-memory list of DeviceLostRecord items, which starts empty and grows through
 * upsertRecord or is emptied by clearRecords. Each bind wraps one record in a new
 * DeviceLostRecordViewModel, together with the activity and the DeviceManager, and hands it to the
 * row's binding. Each change sends the narrowest RecyclerView notification it can: one changed
 * item, one inserted item, or a full refresh on clear.
 */
package co.bridaro.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.bridaro.R;
import co.bridaro.data.DeviceManager;
import co.bridaro.model.DeviceLostRecord;
import co.bridaro.databinding.LostRecordItemBinding;
import co.bridaro.viewModel.DeviceLostRecordViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class LostRecordAdapter extends RecyclerView.Adapter<LostRecordAdapter.LostRecordViewHolder> {

    private Activity activity;
    private List<DeviceLostRecord> records;
    private DeviceManager dataSource;

    public LostRecordAdapter(Activity activity, DeviceManager dataSource) {
        this.activity = activity;
        this.dataSource = dataSource;
        this.records = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(LostRecordViewHolder holder, int position) {
        // A fresh view model is built on every bind, so a row never keeps state from the record it
        // showed before.
        holder.binding.setViewModel(new DeviceLostRecordViewModel(activity, dataSource, records.get(position)));
    }

    @Override public int getItemCount() { return records.size(); }

    @Override
    public LostRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LostRecordItemBinding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_lost_record,
                parent,
                false);
        return new LostRecordViewHolder(itemViewBinding);
    }

    public void clearRecords() {
        records.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the record whose getId() equals the new one's, or appends it if there is none.
     * Example: with ids [4, 7], upserting id 7 replaces index 1 and calls notifyItemChanged(1).
     * Upserting id 9 leaves i at 2, the size before the add, so notifyItemInserted(2) points at
     * the new last slot. On an empty list it inserts at 0.
     */
    public void upsertRecord(DeviceLostRecord record) {

        ListIterator<DeviceLostRecord> recordListIterator = records.listIterator();
        int i = 0;
        while (recordListIterator.hasNext()) {

            DeviceLostRecord existingRecord = recordListIterator.next();
            if (existingRecord.getId() == record.getId()) {
                // Setting through the iterator swaps the element in place, so the loop's index i
                // stays valid for the notification.
                recordListIterator.set(record);
                notifyItemChanged(i);
                return;
            }
            i++;

        }
        records.add(record);
        notifyItemInserted(i);
    }

    static class LostRecordViewHolder extends RecyclerView.ViewHolder {

        private LostRecordItemBinding binding;

        LostRecordViewHolder(LostRecordItemBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.binding = itemViewBinding;
        }
    }
}
