/*
 * Maps a device panel record to the requery table DevicePanel and lets it travel between Android
 * components as a Parcelable. Each column has a static attribute that pairs a get/set accessor for
 * the value field, which is inherited from DevicePanel, with an accessor for a PropertyState field
 * declared here. $TYPE gathers those attributes and also supplies the factory and the proxy
 * lookup. Every public getter and setter goes through the instance's EntityProxy, and equality,
 * hashing, text and parcelling are handed to that proxy or to a parceler built from $TYPE. The
 * static fields must initialise in their written order: attributes first, then $TYPE, then
 * PARCELER.
 */
package co.bridaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.requery.meta.AttributeBuilder;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.PropertyState;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.util.function.Supplier;
import io.requery.Persistable;
import io.requery.android.EntityParceler;

/**
 * The value fields id, name, layoutId, icon and buttonIcon are not declared in this class, so they
 * come from DevicePanel; this class adds only the proxy and one state slot per column.
 */
public class DevicePanelEntity extends DevicePanel implements Persistable, Parcelable {

    /**
     * The id attribute.
     */
    public static final io.requery.meta.QueryAttribute<DevicePanelEntity, Integer> ID = new AttributeBuilder<DevicePanelEntity, Integer>("id",
            int.class)
            .setProperty(new IntProperty<DevicePanelEntity>() {
                // ID is the only attribute in this class built with setKey(true), setGenerated(true) and setReadOnly(true).
                // The others pass false for setGenerated and setReadOnly and never call setKey.
                @Override
                public Integer get(DevicePanelEntity object) {
                    // Reads the field directly. Calling getId here would loop forever, because
                    // getId itself calls $proxy.get(ID), which lands back in this accessor.
                    return object.id;
                }

                // Primitive path for callers that want an int without boxing; it reads the same
                // field as get.
                @Override
                public int getInt(DevicePanelEntity object) {
                    return object.id;
                }

                @Override
                public void set(DevicePanelEntity object, Integer value) {
                    // Auto-unboxes value, so passing a null Integer throws NullPointerException;
                    // setInt takes a primitive and has no such case.
                    object.id = value;
                }

                @Override
                public void setInt(DevicePanelEntity object, int value) {
                    object.id = value;
                }
            }).setPropertyName("id").setPropertyState(new Property<DevicePanelEntity, PropertyState>() {
                // Tells the proxy where this column's PropertyState lives: in $id_state on the
                // entity itself, not inside the proxy.
                @Override
                public PropertyState get(DevicePanelEntity entity) {
                    return entity.$id_state;
                }

                @Override
                public void set(DevicePanelEntity entity, PropertyState value) {
                    entity.$id_state = value;
                }
            }).setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(false).setUnique(false).build();

    /**
     * The name attribute.
     */
    public static final io.requery.meta.QueryAttribute<DevicePanelEntity, String> NAME = new AttributeBuilder<DevicePanelEntity, String>("name",
            String.class)
            .setProperty(new Property<DevicePanelEntity, String>() {
                @Override
                public String get(DevicePanelEntity object) {
                    // Returns whatever the inherited field holds, with no check and no proxy
                    // involvement.
                    return object.name;
                }


                @Override
                public void set(DevicePanelEntity object, String value) {
                    object.name = value;
                }

            }).setPropertyName("name").setPropertyState(new Property<DevicePanelEntity, PropertyState>() {
                // State for name is kept in $name_state and is reached only through this pair of
                // accessors.
                @Override
                public PropertyState get(DevicePanelEntity entity) {
                    return entity.$name_state;
                }

                @Override
                public void set(DevicePanelEntity entity, PropertyState value) {
                    entity.$name_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

    /**
     * The layoutId attribute.
     */
    public static final io.requery.meta.QueryAttribute<DevicePanelEntity, Integer> LAYOUT_ID = new AttributeBuilder<DevicePanelEntity, Integer>("layoutId",
            int.class)
            .setProperty(new IntProperty<DevicePanelEntity>(){
                @Override
                public Integer get(DevicePanelEntity object) {
                    // Boxes the int field for callers that use the generic Property interface.
                    return object.layoutId;
                }

                @Override
                public int getInt(DevicePanelEntity object) {
                    return object.layoutId;
                }

                @Override
                public void set(DevicePanelEntity object, Integer value) {
                    // Unboxing here means a null Integer throws NullPointerException before any
                    // write happens.
                    object.layoutId = value;
                }

                @Override
                public void setInt(DevicePanelEntity object, int value) {
                    object.layoutId = value;
                }
            }).setPropertyName("layoutId").setPropertyState(new Property<DevicePanelEntity, PropertyState>() {
                // State slot for layoutId, shared with the proxy through this accessor pair.
                @Override
                public PropertyState get(DevicePanelEntity entity) {
                    return entity.$layoutId_state;
                }

                @Override
                public void set(DevicePanelEntity entity, PropertyState value) {
                    entity.$layoutId_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

    /**
     * The icon attribute.
     */
    public static final io.requery.meta.QueryAttribute<DevicePanelEntity, String> ICON = new AttributeBuilder<DevicePanelEntity, String>("icon",
            String.class)
            .setProperty(new Property<DevicePanelEntity, String>() {
                @Override
                public String get(DevicePanelEntity object) {
                    // Raw read of the inherited icon field, used by the proxy when getIcon is
                    // called.
                    return object.icon;
                }


                @Override
                public void set(DevicePanelEntity object, String value) {
                    object.icon = value;
                }

            }).setPropertyName("icon").setPropertyState(new Property<DevicePanelEntity, PropertyState>() {
                @Override
                public PropertyState get(DevicePanelEntity entity) {
                    // State slot for icon, reached only through this accessor pair.
                    return entity.$icon_state;
                }

                @Override
                public void set(DevicePanelEntity entity, PropertyState value) {
                    entity.$icon_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

    /**
     * The buttonIcon attribute.
     */
    public static final io.requery.meta.QueryAttribute<DevicePanelEntity, String> BUTTON_ICON = new AttributeBuilder<DevicePanelEntity, String>("buttonIcon",
            String.class)
            .setProperty(new Property<DevicePanelEntity, String>() {
                // BUTTON_ICON is the only attribute here built with setNullable(true). The other String
                // attributes pass setNullable(false).
                @Override
                public String get(DevicePanelEntity object) {
                    // May return null, since buttonIcon is the column built as nullable.
                    return object.buttonIcon;
                }


                @Override
                public void set(DevicePanelEntity object, String value) {
                    object.buttonIcon = value;
                }

            }).setPropertyName("buttonIcon").setPropertyState(new Property<DevicePanelEntity, PropertyState>() {
                @Override
                public PropertyState get(DevicePanelEntity entity) {
                    // State slot for buttonIcon, reached only through this accessor pair.
                    return entity.$buttonIcon_state;
                }

                @Override
                public void set(DevicePanelEntity entity, PropertyState value) {
                    entity.$buttonIcon_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

    /**
     * The type of the class.
     * This type represents the mapped {@link DevicePanel} class providing
     * access to meta-data about the type. It also represents each property
     * of the type.
     */
    public static final Type<DevicePanelEntity> $TYPE =
            new TypeBuilder<>(DevicePanelEntity.class, "DevicePanel")
                    .setBaseType(DevicePanel.class).setCacheable(true).setImmutable(false).setReadOnly(false)
                    .setStateless(false).setView(false).setFactory(new Supplier<DevicePanelEntity>() {
                        @Override
                        public DevicePanelEntity get() {
                            // requery calls this factory to get a blank instance whose fields it
                            // then fills; the new instance's $proxy is created in its field
                            // initialiser.
                            return new DevicePanelEntity();
                        }
                    }).setProxyProvider(new io.requery.util.function.Function<DevicePanelEntity, EntityProxy<DevicePanelEntity>>() {
                        @Override
                        public EntityProxy<DevicePanelEntity> apply(DevicePanelEntity entity) {
                            // Returns the proxy already attached to the entity, so requery and the
                            // public getters work on one proxy and one set of state slots.
                            return entity.$proxy;
                        }
                    }).addAttribute(BUTTON_ICON).addAttribute(ID).addAttribute(ICON).addAttribute(LAYOUT_ID).addAttribute(NAME).build();

    /**
     * Built from $TYPE, so it must stay below $TYPE; static fields initialise top to bottom, and
     * moved above it would receive null.
     */
    private static final EntityParceler<DevicePanelEntity> PARCELER = new EntityParceler<>($TYPE);
    /**
     * Android looks up a Parcelable's creator under the name CREATOR. Reading uses the same
     * PARCELER as writeToParcel, so both directions cover the attribute set of $TYPE.
     */
    public static final Parcelable.Creator<DevicePanelEntity> CREATOR = new Parcelable.Creator<DevicePanelEntity>() {
        @Override
        public DevicePanelEntity createFromParcel(Parcel source) {
            return PARCELER.readFromParcel(source);
        }

        @Override
        public DevicePanelEntity[] newArray(int size) {
            // Array elements start as null; the framework fills them.
            return new DevicePanelEntity[size];
        }
    };

    /**
     * Created per instance from the static $TYPE, which is already set before any instance can
     * exist. transient keeps the proxy out of Java serialization.
     */
    private final transient EntityProxy<DevicePanelEntity> $proxy =
            new EntityProxy<>(this, $TYPE);
    /**
     * Every state slot starts as null and is written and read only by the proxy, through the
     * setPropertyState accessors above.
     */
    private PropertyState $id_state;
    private PropertyState $name_state;
    private PropertyState $layoutId_state;
    private PropertyState $icon_state;
    private PropertyState $buttonIcon_state;

    @Override
    public boolean equals(Object obj) {
        // True only when obj is a DevicePanelEntity whose proxy equals this one. A plain
        // DevicePanel that is not this subclass never compares equal.
        return obj instanceof DevicePanelEntity &&
                ((DevicePanelEntity) obj).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        // Uses the same proxy as equals, so equal entities give equal hash codes.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored; PARCELER writes the attributes of $TYPE, and CREATOR reads them back.
        PARCELER.writeToParcel(this, dest);
    }

    /**
     * Return the value of id.
     *
     * @return int
     */
    public int getId() {
        // Goes through the proxy rather than the field, so the proxy's state tracking applies.
        // There is no setter, because ID is generated and read-only.
        return $proxy.get(ID);
    }

    /**
     * Return the value of name.
     *
     * @return String
     */

    @android.databinding.Bindable
    public String getName() {
        // @Bindable exposes name to data binding; setName is the matching setter that notifies
        // after each write.
        return $proxy.get(NAME);
    }

    /**
     * Return the value of layoutId.
     *
     * @return int
     */
    public int getLayoutId() {
        return $proxy.get(LAYOUT_ID);
    }

    /**
     * Return the value of icon.
     *
     * @return String
     */
    public String getIcon() {
        return $proxy.get(ICON);
    }

    /**
     * Return the value of buttonIcon.
     *
     * @return String
     */
    public String getButtonIcon() {
        return $proxy.get(BUTTON_ICON);
    }

    /**
     * Set the value of name.
     *
     * @param name new value
     */
    public void setName(String name) {
        // The value is stored before the notification, so a bound view that re-reads getName sees
        // the new value; notifying first would show the old one.
        $proxy.set(DevicePanelEntity.NAME, name);
        // refresh views bound to the name
        notifyPropertyChanged(24);
    }

    /**
     * Set the value of layoutId.
     *
     * @param layoutId new value
     */
    public void setLayoutId(int layoutId) {
        // Unlike setName, this setter sends no change notification, so views bound to layoutId are
        // not refreshed by it.
        $proxy.set(DevicePanelEntity.LAYOUT_ID, layoutId);
    }

    /**
     * Set the value of icon.
     *
     * @param icon new value
     */
    public void setIcon(String icon) {
        // Writes through the proxy so its state tracking records the change; no notification is
        // sent.
        $proxy.set(DevicePanelEntity.ICON, icon);
    }

    /**
     * Set the value of buttonIcon.
     *
     * @param buttonIcon new value
     */
    public void setButtonIcon(String buttonIcon) {
        // null is accepted here, since BUTTON_ICON is the nullable column.
        $proxy.set(DevicePanelEntity.BUTTON_ICON, buttonIcon);
    }

}
