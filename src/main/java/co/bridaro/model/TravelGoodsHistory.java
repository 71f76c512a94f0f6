package co.bridaro.model;

import android.databinding.Observable;
import android.os.Parcelable;

import g.a.c_2;
import g.a.g0;
import g.a.g_2;
import g.a.l_2;
import g.a.o_2;
import g.a.x;

/**
 * TravelGoodsHistoryEntity implements this and registers it under the type name
 * "TravelGoodsHistory".
 */
@g_2(propertyNameStyle = g0.FLUENT_BEAN)
public interface TravelGoodsHistory extends Observable, Parcelable, x {

    /**
     * These annotation strings reappear in the entity's DATA attribute as g("CURRENT_TIMESTAMP")
     * and h("TEXT").
     */
    @c_2(definition = "TEXT", value = "CURRENT_TIMESTAMP")
    String getData();

    @l_2
    @o_2
    int getId();

    @c_2(value = "CURRENT_TIMESTAMP")
    long getCreateTime();

    @c_2(value = "UPDATE_TIMESTAMP")
    long getUpdateTime();

    boolean isFinished();

    String getName();
}
