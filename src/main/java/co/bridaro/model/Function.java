package co.bridaro.model;

import android.os.Parcelable;

import co.bridaro.model.deviceFunction.FunctionType;
import co.bridaro.model.deviceFunction.FunctionTypeConverter;

import io.requery.Convert;
import io.requery.PropertyNameStyle;
import io.requery.Entity;
import io.requery.Generated;
import io.requery.Table;
import io.requery.Key;
import io.requery.ManyToOne;

/**
 * DeviceFunction is the same name FunctionEntity passes when building its $TYPE, so keep the two
 * in step.
 */
@Entity(propertyNameStyle = PropertyNameStyle.FLUENT_BEAN)
@Table(name = "DeviceFunction")
public interface Function extends Parcelable {
    @Key
    @Generated
    int getId();

    @Convert(FunctionTypeConverter.class)
    FunctionType getFunctionType();

    @ManyToOne
    Device getDevice();
}
