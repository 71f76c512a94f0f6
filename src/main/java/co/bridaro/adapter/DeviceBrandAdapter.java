/*
 * Shows a grid or list of device images, one per DeviceEntity. Tapping an image records that
 * device's address as the last operated device in AppPreferences, then closes the hosting activity
 * with a transition. The list is the caller's own reference: the adapter reads it by position and
 * never changes it. AppPreferences is fetched once, in the constructor, from the application's
 * component.
 */
package co.bridaro.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.util.AppUtils;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.model.DeviceEntity;
import co.bridaro.databinding.ItemBrandSelectBinding;

import java.util.List;

public class DeviceBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    private List<DeviceEntity> devices;
    private AppPreferences appPreferences;

    public DeviceBrandAdapter(Activity context, List<DeviceEntity> devices) {
        this.context = context;
        this.devices = devices;
        // Ids are not stable, so RecyclerView tracks items by position only.
        setHasStableIds(false);
        this.appPreferences = AntilossApplication.from(context).getAppComponent().appPreferences();
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns BrandViewHolder, whatever
        // the view type.
        BrandViewHolder brandViewHolder = (BrandViewHolder) holder;

        brandViewHolder.binding.brandImage.setImageResource(AppUtils.getDeviceListBackground(devices.get(position)));

        brandViewHolder.binding.brandImage.setOnClickListener(v -> {

            // The click handler uses the position captured when this row was bound. It saves the
            // address before finishing the activity, so the choice is stored even though the
            // screen closes.
            appPreferences.setLastOperationDeviceAddress(devices.get(position).getAddress());
            context.finish();
            AppUtils.applySecondaryPopUpTransition(context);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBrandSelectBinding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_brand_select,
                parent,
                false);
        return new BrandViewHolder(itemViewBinding);
    }

    static class BrandViewHolder extends RecyclerView.ViewHolder {

        private ItemBrandSelectBinding binding;

        BrandViewHolder(ItemBrandSelectBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.binding = itemViewBinding;
        }
    }
}
