/*
 * Shows safety zones, building a new SafetyZoneViewModel for each row on every bind. The adapter
 * starts with an empty list, so it shows no rows until setZones is called. setZones replaces the
 * whole list and triggers a full refresh.
 */
package co.bridaro.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.bridaro.R;
import co.bridaro.data.DeviceManager;
import co.bridaro.model.SafetyZoneEntity;
import co.bridaro.databinding.ItemSafetyZoneBinding;
import co.bridaro.viewModel.SafetyZoneViewModel;

import java.util.ArrayList;
import java.util.List;

public class SafetyZoneAdapter extends RecyclerView.Adapter<SafetyZoneAdapter.SafetyZoneViewHolder> {

    private Activity activity;

    private List<SafetyZoneEntity> zones;
    private DeviceManager dataSource;

    public SafetyZoneAdapter(Activity activity) {
        this.activity = activity;
        this.zones = new ArrayList<SafetyZoneEntity>();
    }

    @Override
    public void onBindViewHolder(SafetyZoneViewHolder holder, int position) {
        holder.binding.setViewModel(new SafetyZoneViewModel(zones.get(position)));
    }

    @Override public int getItemCount() { return zones.size(); }

    @Override
    public SafetyZoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemSafetyZoneBinding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_safety_zone,
                parent,
                false);
        return new SafetyZoneViewHolder(itemViewBinding);
    }

    public void setZones(List<SafetyZoneEntity> zones) {
        // Stores the caller's list reference rather than copying it. A null list would make
        // getItemCount throw on the next layout.
        this.zones = zones;
        notifyDataSetChanged();
    }

    static class SafetyZoneViewHolder extends RecyclerView.ViewHolder {

        private ItemSafetyZoneBinding binding;

        SafetyZoneViewHolder(ItemSafetyZoneBinding itemViewBinding) {
            // The item view is the binding's container view, not getRoot() as in the other
            // holders.
            super(itemViewBinding.container);
            this.binding = itemViewBinding;
        }
    }
}
