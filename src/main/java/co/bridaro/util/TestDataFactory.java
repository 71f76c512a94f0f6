/*
 * Builds fixed sample model objects and random values for tests. Every method returns a new
 * object, and each random helper creates its own Random.
 */
package co.bridaro.util;

import android.location.Location;

import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.model.SafetyZone;
import co.bridaro.model.SafetyZoneEntity;
import co.bridaro.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class TestDataFactory {

    /**
     * maxId is the number of values returned, not a bound. Each value is a random long, which can
     * be negative or repeat.
     */
    public static List<Long> randomIds(int maxId) {
        List<Long> result = new ArrayList<>();
        for (int i = 0; i < maxId; i++) {
            result.add(randomLong());
        }
        return result;
    }

    public static Location mockLocation() {
        Location location = new Location("");
        location.setLongitude(20);
        location.setLatitude(20);
        return location;
    }

    public static SafetyZoneEntity mockSafetyZone() {
        SafetyZoneEntity safetyZone = new SafetyZoneEntity();
        safetyZone.setMacAddress("123456");
        safetyZone.setSsid("android unit test");
        safetyZone.setLatitude(23.0);
        safetyZone.setLongitude(23.0);
        safetyZone.setType(SafetyZone.SafetyZoneType.home);
        return safetyZone;
    }

    /**
     * Only id is random; the other fields and the four submitted ids are the same on every call.
     */
    public static User mockUser() {
        User user = new User();
        user.id = randomUuid();
        user.about = "about";
        user.karma = 100L;
        user.submitted = new ArrayList<>();
        user.submitted.add(102234L);
        user.submitted.add(123454L);
        user.submitted.add(773454L);
        user.submitted.add(666454L);
        return user;
    }

    /**
     * nextInt(15) yields 0 to 14, so the result runs from 65 to 79, the ASCII codes of 'A' through
     * 'O'.
     */
    public static int randomUpperCaseCode() {
        return new Random().nextInt(15) + 65;
    }

    public static Long randomLong() {
        return new Random().nextLong();
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Describes a disconnected device at battery level 50, and no name is set.
     */
    public static DeviceEntity mockDevice() {
        DeviceEntity deviceEntity = new DeviceEntity();
        deviceEntity.setConnectionState(Device.ConnectionState.DISCONNECTED);
        deviceEntity.setBatteryLevel(50);
        deviceEntity.setAddress("123456");
        return deviceEntity;
    }
}
