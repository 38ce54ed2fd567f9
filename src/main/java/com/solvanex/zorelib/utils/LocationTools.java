/*
 * Turns the device's most accurate cached location into a pipe-separated address string.
 * startLocation checks that fine or coarse location permission is held, picks the best last-known
 * fix across enabled providers, then reverse-geocodes it into six fields: country, admin area,
 * locality, sub-admin area, thoroughfare and feature name. No fresh location request is made, so
 * the result depends on fixes the system already holds. Every failure path returns the same
 * six-field shape with all fields empty.
 */
package com.solvanex.zorelib.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.util.List;
import java.util.Locale;

public class LocationTools {
    private LocationTools() {
        throw new UnsupportedOperationException("U can not do the operation ..");
    }

    /**
     * Either permission is enough; with neither, the all-empty string is returned before the
     * location service is touched.
     */
    public static String startLocation(Context context) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return "|||||";
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = getLastKnownLocation(context, locationManager);
        String address = "|||||";
        // Location is null when no enabled provider has a cached fix.
        if (location != null) {
            address = getAddress(context, location);
        }
        return address;
    }

    @SuppressLint("MissingPermission")
    private static Location getLastKnownLocation(Context context, LocationManager locationManager) {
        Location bestLocation = null;
        // Passing true limits the list to enabled providers, so a disabled provider contributes
        // nothing.
        List<String> providers = locationManager.getProviders(true);

        for (String provider : providers) {
            // Rechecked for each provider; if both permissions are missing here, null is returned
            // even when an earlier provider already gave a fix.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            Location location = locationManager.getLastKnownLocation(provider);
            if (location == null) {
                continue;
            }
            // Accuracy is a radius in meters, so smaller wins: a network fix at 30 and a gps fix
            // at 8 picks gps, and a tie keeps the earlier provider.
            if (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = location;
            }
        }
        return bestLocation;
    }



    private static String getAddress(Context context, Location loc) {
        List<Address> addresses = null;

        if (loc != null) {
            try {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                // Only the first match is requested; a geocoder exception is caught and leaves
                // addresses null, giving the empty result below.
                addresses = geocoder.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String adress = "|||||";
            if (addresses != null && !addresses.isEmpty() && addresses.get(0) != null) {
                Address address = addresses.get(0);
                // Missing components become empty fields so positions stay fixed: only country
                // "Spain" and locality "Madrid" give "Spain||Madrid|||".
                adress = getName(address.getCountryName()) + "|" + getName(address.getAdminArea()) + "|" + getName(address.getLocality()) + "|" + getName(address.getSubAdminArea())
                        + "|" + getName(address.getThoroughfare()) + "|" + getName(address.getFeatureName());
            }
            return adress;
        } else {
            return "|||||";
        }
    }

    /**
     * Maps null and empty to "" so the text "null" never lands in the joined address.
     */
    private static String getName(String name) {
        String newname = "";
        if (!TextUtils.isEmpty(name)) {
            newname = name;
        }
        return newname;
    }

}
