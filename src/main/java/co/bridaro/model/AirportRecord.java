package co.bridaro.model;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.os.Parcelable;

import g.a.g_2;
import g.a.l_2;
import g.a.o_2;
import g.a.x;

@g_2
public interface AirportRecord extends Observable, Parcelable, x {
    @l_2
    @o_2
    int getId();

    @Bindable
    long getEnterTime();

    @Bindable
    int getAirportId();
}
