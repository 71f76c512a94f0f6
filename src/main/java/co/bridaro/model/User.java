/*
 * Plain data holder with public fields and no behavior or persistence mapping.
 */
package co.bridaro.model;

import java.util.List;

public class User {

    public String id;
    public long karma;
    public String about;
    public List<Long> submitted;

}
