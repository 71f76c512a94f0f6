/*
 * Serializable travel item that is either a catalog entry identified by id or a custom entry
 * carrying its own name, with a checked flag on both kinds.
 */
package co.bridaro.model;

import android.content.Context;

import co.bridaro.data.store.TravelGoodsCatalog;

import java.io.Serializable;

public class TravelGood implements Serializable {

    public enum Type {
        app,
        custom
    }

    /**
     * New items default to app; only the name constructor switches them to custom.
     */
    private Type type = Type.app;
    private Integer id;
    private String name;
    private boolean checked;

    public TravelGood(Integer id) {
        this.id = id;
    }

    public TravelGood(String name) {
        this.type = Type.custom;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the raw field, which is null for items built from an id.
     */
    public String getName() {
        return name;
    }

    /**
     * An app item is resolved by id, so new TravelGood(5) yields
     * TravelGoodsCatalog.getGoodsName(context, 5); a custom item such as new TravelGood("Towel")
     * yields "Towel".
     */
    public String getName(Context context) {
        if (type == Type.app) {
            return TravelGoodsCatalog.getGoodsName(context, id);
        }
        return name;
    }

    public Type getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TravelGood{" +
                "type=" + type +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", checked=" + checked +
                '}';
    }
}
