package co.bridaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import g.a.b1.b_2;
import g.a.b1.t;
import g.a.b1.u;
import g.a.c1.a0;
import g.a.c1.i_2;
import g.a.c1.p_2;
import g.a.c1.y;
import g.a.i1.o.d_2;
import g.a.x;
import g.a.x0.c_2;

/**
 * Mapped form of DevicePanel. Every getter and setter goes through $proxy, and equals, hashCode
 * and toString are delegated to it.
 */
public class DevicePanelEntity extends DevicePanel implements x, Parcelable {

    /**
     * The id attribute.
     */
    public static final g.a.b1.p_2<DevicePanelEntity, Integer> ID = new b_2<>("id",
            int.class)
            .b(new p_2<DevicePanelEntity>() {
                // ID is the only attribute in this class built with d(true), b(true) and g(true).
                // The others pass false for b and g and never call d.
                @Override
                public Integer get(DevicePanelEntity object) {
                    // This class declares no id field, so the id read and written here is
                    // inherited from DevicePanel. The same holds for name, layoutId, icon and
                    // buttonIcon.
                    return object.id;
                }

                @Override
                public int getInt(DevicePanelEntity object) {
                    return object.id;
                }

                @Override
                public void set(DevicePanelEntity object, Integer value) {
                    // The Integer is unboxed into an int field, so passing null throws
                    // NullPointerException. LAYOUT_ID behaves the same way.
                    object.id = value;
                }

                @Override
                public void setInt(DevicePanelEntity object, int value) {
                    object.id = value;
                }
            }).i("id").c(new y<DevicePanelEntity, a0>() {
                @Override
                public a0 get(DevicePanelEntity entity) {
                    return entity.$id_state;
                }

                @Override
                public void set(DevicePanelEntity entity, a0 value) {
                    entity.$id_state = value;
                }
            }).d(true).b(true).g(true).e(false).f(false).h(false).V();

    /**
     * The name attribute.
     */
    public static final g.a.b1.p_2<DevicePanelEntity, String> NAME = new b_2<>("name",
            String.class)
            .b(new y<DevicePanelEntity, String>() {
                @Override
                public String get(DevicePanelEntity object) {
                    return object.name;
                }


                @Override
                public void set(DevicePanelEntity object, String value) {
                    object.name = value;
                }

            }).i("name").c(new y<DevicePanelEntity, a0>() {
                @Override
                public a0 get(DevicePanelEntity entity) {
                    return entity.$name_state;
                }

                @Override
                public void set(DevicePanelEntity entity, a0 value) {
                    entity.$name_state = value;
                }
            }).b(false).g(false).e(false).f(false).h(false).V();

    /**
     * The layoutId attribute.
     */
    public static final g.a.b1.p_2<DevicePanelEntity, Integer> LAYOUT_ID = new b_2<>("layoutId",
            int.class)
            .b(new p_2<DevicePanelEntity>(){
                @Override
                public Integer get(DevicePanelEntity object) {
                    return object.layoutId;
                }

                @Override
                public int getInt(DevicePanelEntity object) {
                    return object.layoutId;
                }

                @Override
                public void set(DevicePanelEntity object, Integer value) {
                    object.layoutId = value;
                }

                @Override
                public void setInt(DevicePanelEntity object, int value) {
                    object.layoutId = value;
                }
            }).i("layoutId").c(new y<DevicePanelEntity, a0>() {
                @Override
                public a0 get(DevicePanelEntity entity) {
                    return entity.$layoutId_state;
                }

                @Override
                public void set(DevicePanelEntity entity, a0 value) {
                    entity.$layoutId_state = value;
                }
            }).b(false).g(false).e(false).f(false).h(false).V();

    /**
     * The icon attribute.
     */
    public static final g.a.b1.p_2<DevicePanelEntity, String> ICON = new b_2<>("icon",
            String.class)
            .b(new y<DevicePanelEntity, String>() {
                @Override
                public String get(DevicePanelEntity object) {
                    return object.icon;
                }


                @Override
                public void set(DevicePanelEntity object, String value) {
                    object.icon = value;
                }

            }).i("icon").c(new y<DevicePanelEntity, a0>() {
                @Override
                public a0 get(DevicePanelEntity entity) {
                    return entity.$icon_state;
                }

                @Override
                public void set(DevicePanelEntity entity, a0 value) {
                    entity.$icon_state = value;
                }
            }).b(false).g(false).e(false).f(false).h(false).V();

    /**
     * The buttonIcon attribute.
     */
    public static final g.a.b1.p_2<DevicePanelEntity, String> BUTTON_ICON = new b_2<>("buttonIcon",
            String.class)
            .b(new y<DevicePanelEntity, String>() {
                // BUTTON_ICON is the only attribute here built with f(true). The other String
                // attributes pass f(false).
                @Override
                public String get(DevicePanelEntity object) {
                    return object.buttonIcon;
                }


                @Override
                public void set(DevicePanelEntity object, String value) {
                    object.buttonIcon = value;
                }

            }).i("buttonIcon").c(new y<DevicePanelEntity, a0>() {
                @Override
                public a0 get(DevicePanelEntity entity) {
                    return entity.$buttonIcon_state;
                }

                @Override
                public void set(DevicePanelEntity entity, a0 value) {
                    entity.$buttonIcon_state = value;
                }
            }).b(false).g(false).e(false).f(true).h(false).V();

    /**
     * The type of the class.
     * This type represents the mapped {@link DevicePanel} class providing
     * access to meta-data about the type. It also represents each property
     * of the type.
     */
    public static final t<DevicePanelEntity> $TYPE =
            new u<>(DevicePanelEntity.class, "DevicePanel")
                    .a(DevicePanel.class).a(true).b(false).c(false)
                    .d(false).e(false).b(new d_2<DevicePanelEntity>() {
                        // This calls the implicit no-argument constructor. Adding a constructor
                        // that takes parameters would mean declaring a no-argument one explicitly.
                        @Override
                        public DevicePanelEntity get() {
                            return new DevicePanelEntity();
                        }
                    }).b(new g.a.i1.o.b_2<DevicePanelEntity, i_2<DevicePanelEntity>>() {
                        @Override
                        public i_2<DevicePanelEntity> apply(DevicePanelEntity entity) {
                            // Hands $TYPE the $proxy that belongs to the given instance.
                            return entity.$proxy;
                        }
                    }).a(BUTTON_ICON).a(ID).a(ICON).a(LAYOUT_ID).a(NAME).a();

    /**
     * This must stay below $TYPE, and $TYPE must stay below the attribute constants it lists.
     * Static fields initialise in source order, so moving either one higher would pass null.
     */
    private static final c_2<DevicePanelEntity> PARCELER = new c_2<>($TYPE);
    /**
     * Parcelable requires this field. Reading uses PARCELER, the same object writeToParcel uses,
     * so both directions are driven by $TYPE.
     */
    public static final Parcelable.Creator<DevicePanelEntity> CREATOR = new Parcelable.Creator<DevicePanelEntity>() {
        @Override
        public DevicePanelEntity createFromParcel(Parcel source) {
            return PARCELER.a(source);
        }

        @Override
        public DevicePanelEntity[] newArray(int size) {
            // Returns an array of the requested size in which every element is null.
            return new DevicePanelEntity[size];
        }
    };

    /**
     * Transient, so Java serialization skips it. A new one is built for each instance from this
     * object and $TYPE.
     */
    private final transient i_2<DevicePanelEntity> $proxy =
            new i_2<>(this, $TYPE);
    /**
     * There is one state holder per attribute, read and written only through the accessors passed
     * to c(...) above.
     */
    private a0 $id_state;
    private a0 $name_state;
    private a0 $layoutId_state;
    private a0 $icon_state;
    private a0 $buttonIcon_state;

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null and for other classes, so no FunctionEntity or plain
        // DevicePanel is ever equal to this.
        return obj instanceof DevicePanelEntity &&
                ((DevicePanelEntity) obj).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the bitmask stays 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is not used.
        PARCELER.a(this, dest);
    }

    /**
     * Return the value of id.
     *
     * @return int
     */
    public int getId() {
        // There is no setId, so id changes only through the ID accessors.
        return $proxy.e(ID);
    }

    /**
     * Return the value of name.
     *
     * @return String
     */

    @android.databinding.c_2
    public String getName() {
        return $proxy.e(NAME);
    }

    /**
     * Return the value of layoutId.
     *
     * @return int
     */
    public int getLayoutId() {
        return $proxy.e(LAYOUT_ID);
    }

    /**
     * Return the value of icon.
     *
     * @return String
     */
    public String getIcon() {
        return $proxy.e(ICON);
    }

    /**
     * Return the value of buttonIcon.
     *
     * @return String
     */
    public String getButtonIcon() {
        return $proxy.e(BUTTON_ICON);
    }

    /**
     * Set the value of name.
     *
     * @param name new value
     */
    public void setName(String name) {
        // Only this setter calls notifyPropertyChanged. Changes to layoutId, icon and buttonIcon
        // are not announced.
        $proxy.a(DevicePanelEntity.NAME, name);
        // refresh views bound to the name
        notifyPropertyChanged(24);
    }

    /**
     * Set the value of layoutId.
     *
     * @param layoutId new value
     */
    public void setLayoutId(int layoutId) {
        $proxy.a(DevicePanelEntity.LAYOUT_ID, layoutId);
    }

    /**
     * Set the value of icon.
     *
     * @param icon new value
     */
    public void setIcon(String icon) {
        $proxy.a(DevicePanelEntity.ICON, icon);
    }

    /**
     * Set the value of buttonIcon.
     *
     * @param buttonIcon new value
     */
    public void setButtonIcon(String buttonIcon) {
        $proxy.a(DevicePanelEntity.BUTTON_ICON, buttonIcon);
    }

}
