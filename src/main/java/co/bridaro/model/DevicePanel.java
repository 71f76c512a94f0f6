package co.bridaro.model;

import android.os.Parcelable;

import g.a.c_2;
import g.a.g_2;
import g.a.l_2;
import g.a.o_2;
import g.a.x;

@g_2
public abstract class DevicePanel extends android.databinding.a_2 implements Parcelable, x {
    @l_2
    @o_2
    public int id;
    @android.databinding.c_2
    @c_2(nullable = false)
    public String name;

    @c_2(nullable = false)
    public String icon;

    /**
     * Unlike name, icon and layoutId, buttonIcon has no nullable = false, so it may be left null.
     */
    public String buttonIcon;

    @c_2(nullable = false)
    public int layoutId;
}
