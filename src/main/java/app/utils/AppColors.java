/*
 * Holds a fixed palette of six light colours and the device's Bluetooth name, read from secure
 * settings once, when the class is first used.
 */
package app.utils;

import android.graphics.Color;
import android.provider.Settings;

import vn.com.cyretro.binhdien.MisaApplication;

/*****
Color palette and device name
 *****/
public final class AppColors {

    /**
     * Six entries, indexes 0 to 5; any index a caller uses must stay in that range.
     */
    public static final int[] colorPalette = {
            Color.parseColor("#c3efe3"),//green
            Color.parseColor("#fad1d1"),//red
            Color.parseColor("#d8d0fb"),//purple
            Color.parseColor("#fbded0"),//orange
            Color.parseColor("#d0d8fb"),//blue
            Color.parseColor("#f9ecd2")//yellow
    };

    public static final AppColors NO_INSTANCE = null;

    public static String deviceName = "";

    static {
        // Needs the application instance to exist; any exception is swallowed and deviceName keeps
        // "", while a missing setting can leave it null.
        try {
            deviceName = Settings.Secure.getString(MisaApplication.Companion.getInstance().getContentResolver(), "bluetooth_name");
        } catch (Exception e) {
        }
        // parsed but not kept
        Color.parseColor("#13c885");
        Color.parseColor("#30dbe2");
        Color.parseColor("#f8b510");
        Color.parseColor("#f97f7f");
        Color.parseColor("#e67be3");
    }

}
