/*
 * Binding model for one device item. It holds the activity and routes a click on the given image
 * view to onItemClick, passing that image view as the clicked view.
 */
package co.bridaro.viewModel;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.ImageView;

import co.bridaro.model.DeviceEntity;

public class DeviceViewModel extends BaseObservable {

    public ObservableField<Integer> iconResId;

    private Activity activity;
    private DeviceEntity device;

    public DeviceViewModel(Activity activity, DeviceEntity device, ImageView imageView) {
        this.activity = activity;
        // The listener is set in the constructor, so each construction rebinds the click of the
        // passed image view.
        imageView.setOnClickListener(view -> onItemClick(imageView));
    }

    public void onItemClick(View itemView){
    }
}
