package co.bridaro.model;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.os.Parcelable;

import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;
import io.requery.Persistable;

@Entity
public interface AirportRecord extends Observable, Parcelable, Persistable {
    @Generated
    @Key
    int getId();

    @Bindable
    long getEnterTime();

    @Bindable
    int getAirportId();
}
