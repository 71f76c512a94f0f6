package co.bridaro.model;

import android.os.Parcelable;

import co.bridaro.model.deviceFunction.FunctionType;
import co.bridaro.model.deviceFunction.FunctionTypeConverter;

import g.a.d_2;
import g.a.g0;
import g.a.g_2;
import g.a.l_2;
import g.a.n0;
import g.a.o_2;
import g.a.r;

/**
 * DeviceFunction is the same name FunctionEntity passes when building its $TYPE, so keep the two
 * in step.
 */
@g_2(propertyNameStyle = g0.FLUENT_BEAN)
@n0(name = "DeviceFunction")
public interface Function extends Parcelable {
    @o_2
    @l_2
    int getId();

    @d_2(FunctionTypeConverter.class)
    FunctionType getFunctionType();

    @r
    Device getDevice();
}
