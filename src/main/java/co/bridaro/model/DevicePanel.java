package co.bridaro.model;

import android.os.Parcelable;

import io.requery.Column;
import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;
import io.requery.Persistable;

@Entity
public abstract class DevicePanel extends android.databinding.BaseObservable implements Parcelable, Persistable {
    @Generated
    @Key
    public int id;
    @android.databinding.Bindable
    @Column(nullable = false)
    public String name;

    @Column(nullable = false)
    public String icon;

    /**
     * Unlike name, icon and layoutId, buttonIcon has no nullable = false, so it may be left null.
     */
    public String buttonIcon;

    @Column(nullable = false)
    public int layoutId;
}
