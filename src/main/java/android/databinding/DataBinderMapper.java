package android.databinding;

import android.view.View;

/**
 * The mapper that com.android.databinding:library:1.3.1 expects the app build to generate.
 * DataBindingUtil creates it with new DataBinderMapper(), and every call is handed on to
 * co.bridaro.DataBinderMapperImpl, which overrides each method.
 */
public class DataBinderMapper {
    /** Read by ViewDataBinding; equals minSdkVersion in AndroidManifest.xml. */
    final static int TARGET_MIN_SDK = 21;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return Holder.IMPL.getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return Holder.IMPL.getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return Holder.IMPL.getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return Holder.IMPL.convertBrIdToString(id);
    }

    /** Created on first use, so constructing DataBinderMapperImpl does not recurse. */
    private static class Holder {
        static final DataBinderMapper IMPL = new co.bridaro.DataBinderMapperImpl();
    }
}
