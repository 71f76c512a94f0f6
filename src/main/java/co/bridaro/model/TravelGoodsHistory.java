package co.bridaro.model;

import android.databinding.Observable;
import android.os.Parcelable;

import io.requery.Column;
import io.requery.PropertyNameStyle;
import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;
import io.requery.Persistable;

/**
 * TravelGoodsHistoryEntity implements this and registers it under the type name
 * "TravelGoodsHistory".
 */
@Entity(propertyNameStyle = PropertyNameStyle.FLUENT_BEAN)
public interface TravelGoodsHistory extends Observable, Parcelable, Persistable {

    /**
     * These annotation strings reappear in the entity's DATA attribute as g("CURRENT_TIMESTAMP")
     * and h("TEXT").
     */
    @Column(definition = "TEXT", value = "CURRENT_TIMESTAMP")
    String getData();

    @Generated
    @Key
    int getId();

    @Column(value = "CURRENT_TIMESTAMP")
    long getCreateTime();

    @Column(value = "UPDATE_TIMESTAMP")
    long getUpdateTime();

    boolean isFinished();

    String getName();
}
