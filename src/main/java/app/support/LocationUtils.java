/*
 * Returns the device's last known location, or null when permission is missing, the provider is
 * off or no fix is cached. getLocation first requires at least one of two permissions, then tries
 * getLastLocation and, if that yields nothing, queryLastLocation. Both share getLocationManager
 * and run the same steps: a permission check, a provider check and a getLastKnownLocation lookup,
 * with names supplied by StringDecoder. No new location request is made, so a result can be stale.
 * checkpoint returns a fixed number and has no effect.
 */
package app.support;

import codec.StringDecoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;


public class LocationUtils {
    public static Location getLastLocation(@NonNull Context context) {
        LocationManager locationManager = getLocationManager(context);

        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            checkpoint();
            return null;
        }
        Location location = null;
        // getLastKnownLocation is only consulted for an enabled provider, and it can itself return
        // null when no fix is cached.
        if (locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            location = locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkpoint();
        return location;
    }

    private static Location queryLastLocation(Context context) {
        checkpoint();
        LocationManager locationManager = getLocationManager(context);

        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        Location location = null;
        if (locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            location = locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        checkpoint();
        return location;
    }

    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static Location getLocation(final Context context) {
        // Returns null only when both permission checks fail. One granted permission is enough to
        // continue.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            checkpoint();
            return null;
        }

        Location location = null;
        checkpoint();

        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            // This first attempt runs only when the first checked permission is granted.
            location = getLastLocation(context);
        }
        checkpoint();

        // The fallback runs only when the first attempt gave no location and the second permission
        // is granted. A non-null result from getLastLocation is kept as it is.
        if (location == null && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            location = queryLastLocation(context);
        }
        checkpoint();
        return location;
    }

    public static int checkpoint() {
        return -2015599727;
    }
}
