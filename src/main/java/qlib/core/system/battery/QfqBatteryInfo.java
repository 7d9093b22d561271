/*
 * Turns one battery broadcast plus two BatteryManager readings into fixed values at construction,
 * so later reads need no Intent. Extras missing from the broadcast fall back to unknown health and
 * status, to zeros, and to a scale of 100.
 */
package qlib.core.system.battery;

import android.content.Intent;
import android.os.BatteryManager;

/**
 * One battery reading, as the battery broadcast (Intent.ACTION_BATTERY_CHANGED) and the BatteryManager report it.
 */
public class QfqBatteryInfo {

    private final int health;
    private final int temperature;
    private final int voltage;
    private final float percent;
    private final int status;
    private final String technology;
    private final int capacity;
    private final float electric;

    /**
     * @param chargeCounter the charge left in microampere-hours; currentNow the current in microamperes
     */
    public QfqBatteryInfo(Intent battery, int chargeCounter, int currentNow) {
        health = battery.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        temperature = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        voltage = battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Gives level over scale as a percentage: level 45 of scale 50 gives 90.0. A scale of 0 or
        // less gives 0 instead of dividing by it.
        percent = scale > 0 ? level * 100f / scale : 0f;
        status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        // Null when the broadcast carries no technology extra.
        technology = battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        // Converts microampere-hours to milliampere-hours by integer division: 3250000 gives 3250.
        // A counter of 0 or below gives 0.
        capacity = chargeCounter > 0 ? chargeCounter / 1000 : 0;
        // Converts microamperes to amperes: -450000 gives -0.45.
        electric = currentNow / 1000000f;
    }

    /** BatteryManager.BATTERY_HEALTH_*. */
    public int getHealth() {
        return health;
    }

    /** Tenths of a degree Celsius. */
    public int getTemperature() {
        return temperature;
    }

    /** Millivolts. */
    public int getVoltage() {
        return voltage;
    }

    /** Charge left, 0 to 100. */
    public float getPercent() {
        return percent;
    }

    /** BatteryManager.BATTERY_STATUS_*. */
    public int getStatus() {
        return status;
    }

    public String getTechnology() {
        return technology;
    }

    /** Charge left in milliampere-hours (0 where the device does not say). */
    public int getCapacity() {
        return capacity;
    }

    /** Current in amperes, negative while discharging. */
    public float getElectric() {
        return electric;
    }
}
