/*
 * Provides the app's SQLite database through requery's DatabaseSource and keeps a separate Airport
 * table filled from the airport.csv asset. On create, the superclass builds the schema and the
 * Airport table is then seeded. On upgrade, applyIncrementalUpgrades first adds the columns
 * introduced by each version step crossed, inside one transaction, and then reseeds Airport. Only
 * after that does the superclass run its own upgrade, followed by afterUpgrade.
 */
package co.bridaro.data.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import io.requery.meta.EntityModel;
import io.requery.android.sqlite.DatabaseSource;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import timber.log.Timber;

class AirportDatabaseHelper extends DatabaseSource {
    private static final int VERSION_1 = 1;
    private static final int VERSION_2 = 2;
    private static final int VERSION_3 = 3;
    private static final int VERSION_4 = 4;
    /**
     * The last version step handled below. A new schema version needs its own constant, a
     * crossesVersion block in applyIncrementalUpgrades and this value raised.
     */
    public static final int CURRENT_VERSION = VERSION_4;
    /**
     * Kept so seedAirportTable can open the airport.csv asset.
     */
    private Context context;

    AirportDatabaseHelper(final Context context, final EntityModel factory, final int version) {

        super(context, factory, version);
        this.context = context;
    }


    /**
     * Each block runs when the upgrade passes its target version, so an upgrade from 2 to 4 runs
     * the version 3 and version 4 blocks but not the version 2 one. Any exception is logged and
     * swallowed, and the transaction then ends without being marked successful. Airport is
     * reseeded whatever the outcome.
     */
    private void applyIncrementalUpgrades(final SQLiteDatabase database, final int oldVersion, final int newVersion) {

        database.beginTransaction();

        try {


            if (crossesVersion(oldVersion, newVersion, VERSION_2)) {
                database.execSQL("ALTER TABLE Device ADD parameterVersion INTEGER;");
                database.execSQL("ALTER TABLE Device ADD parameterMinLocatePeriod INTEGER;");
                database.execSQL("ALTER TABLE Device ADD parameterMaxLocatePeriod INTEGER;");
                database.execSQL("ALTER TABLE Device ADD parameterFaultyLocatePeriod INTEGER;");
                database.execSQL("ALTER TABLE Device ADD imsiActivated STRING;");
            }
            if (crossesVersion(oldVersion, newVersion, VERSION_3)) {
                database.execSQL("ALTER TABLE Device ADD weight INTEGER;");
            }
            if (crossesVersion(oldVersion, newVersion, VERSION_4)) {
                database.execSQL("ALTER TABLE DataUsageProduct ADD firmwareVersion INTEGER;");
                database.execSQL("ALTER TABLE DataUsageProduct ADD phoneModel STRING;");
                database.execSQL("ALTER TABLE DataUsageProduct ADD appVersion STRING;");
            }

            database.setTransactionSuccessful();
        } catch (final Exception e) {
            Timber.e(e, "Failed to upgrade database on pre-upgrade");
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        seedAirportTable(database);
    }

    @Override
    public void onCreate(final SQLiteDatabase database) {
        super.onCreate(database);
        seedAirportTable(database);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase database, int oldVersion, final int newVersion) {

        Timber.d("Database is upgrading from %d to %d", oldVersion, newVersion);
        applyIncrementalUpgrades(database, oldVersion, newVersion);
        super.onUpgrade(database, oldVersion, newVersion);

        afterUpgrade(database, oldVersion, newVersion);

    }

    // 重建 Airport 表并从 assets 中的 airport.csv 导入数据
    private void seedAirportTable(final SQLiteDatabase database) {
        try {
            database.beginTransaction();
            // Dropping first lets seeding run on every create and upgrade from an empty table, so
            // reinserting the same ids does not clash with the primary key.
            database.execSQL("DROP TABLE IF EXISTS Airport;");
            database.execSQL("CREATE TABLE IF NOT EXISTS Airport (id integer primary key not null, latitude real not null, longitude real not null, size integer not null);");
            InputStream is = context.getAssets().open("airport.csv");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (!TextUtils.isEmpty(line) && line.length() > 0) {
                    try {
                        // Each non-empty line is pasted verbatim as the VALUES list, so it must
                        // hold id, latitude, longitude and size in that order. A line that fails
                        // is printed and skipped, and the remaining lines still go in.
                        database.execSQL("insert into Airport (id, latitude, longitude, size) values (" + line + ");");
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            bufferedReader.close();
            is.close();
            // Reached only after the whole file has been read. A failure opening or reading the
            // asset ends the transaction without success.
            database.setTransactionSuccessful();
        } catch (final Exception e1) {
            e1.printStackTrace();
        } finally {
            database.endTransaction();
        }

    }

    private void afterUpgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {

    }

    // 升级是否跨过 target 版本
    private boolean crossesVersion(final int oldVersion, final int newVersion, final int target) {

        // True when oldVersion is below target and newVersion is at least target. For old 2 and
        // new 4, target 3 gives 2 <= 2 and 4 > 2, so true, while target 2 gives 2 <= 1, so false.
        return (oldVersion <= target - 1) && (newVersion > target - 1);
    }
}
