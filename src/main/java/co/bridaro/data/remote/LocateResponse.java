/*
 * The positions the server returns for a locate request, each with its lost time and battery.
 */
package co.bridaro.data.remote;

import java.util.List;

public class LocateResponse {
    public List<Item> lostRecords;

    public static class Item {
        public UsageLocation lostLocation;
        public long lostTime;
        public int battery;
    }
}
