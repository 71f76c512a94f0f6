/*
 * Advertisement record persisted by requery, holding a brand and a URL in public fields.
 */
package co.bridaro.model;

import io.requery.Column;
import io.requery.PropertyNameStyle;
import io.requery.Entity;
import io.requery.Transient;

import java.io.Serializable;

@Entity(propertyNameStyle = PropertyNameStyle.FLUENT_BEAN)
public class Advertisement implements Serializable {
    public String brand;
    /**
     * No two rows may share a URL.
     */
    @Column(unique = true)
    public String url;
    /**
     * resId stays in memory only and is not stored.
     */
    @Transient
    public int resId;

}
