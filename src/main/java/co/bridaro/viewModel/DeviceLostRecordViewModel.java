/*
 * Binding model for one lost-device record in a list. It formats the record's lost time, builds a
 * display name that marks GPRS reports, and supplies a click listener. That listener returns the
 * record to the calling activity as its result and closes the activity.
 */
package co.bridaro.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.view.View;

import co.bridaro.R;
import co.bridaro.data.DeviceManager;
import co.bridaro.model.DeviceLostRecord;
import co.bridaro.model.ReportType;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DeviceLostRecordViewModel extends BaseObservable {
    private DeviceLostRecord lostRecord;

    private Activity activity;

    public DeviceLostRecordViewModel(Activity activity, DeviceManager repository, DeviceLostRecord lostRecord){

        this.activity = activity;
        this.lostRecord = lostRecord;
    }

    public String formatLostTime(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(lostRecord.getLostTime());
        // The pattern gives a two-digit day, short month name, year and a 12-hour time with AM/PM.
        // It uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy hh:mma");
        return sdf.format(calendar.getTime());
    }

    public String getName(){
        // Only GPRS reports get a suffix from the enum constant name, so a device named Keys shows
        // as "Keys (gprs)". All other report types show the bare name.
        return lostRecord.getDeviceName() + (lostRecord.getReportType() == ReportType.gprs ? " ("+lostRecord.getReportType().name()+")" : "" );
    }

    public View.OnClickListener getResultClickListener(){
        // The record is returned under a key read from a string resource, so the receiving side
        // must look it up with the same resource.
        return view -> {
            Intent intent =new Intent();
            intent.putExtra(activity.getString(R.string.lost_record),lostRecord);
            activity.setResult(Activity.RESULT_OK,intent);
            activity.finish();
        };
    }

}
