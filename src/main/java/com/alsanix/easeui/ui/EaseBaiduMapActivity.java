/*
 * Activity with no screen of its own that works out the chat location in onCreate and finishes
 * right away, reporting the result through setResult for the caller's onActivityResult.
 */
package com.alsanix.easeui.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.List;
import java.util.Locale;

/**
 * Picks the location to send in a chat: the device's last known position (GPS, else network), with its
 * address when the geocoder finds one, returned as extras latitude, longitude and address. Cancels when
 * the device knows no position.
 */
public class EaseBaiduMapActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Location location = lastKnownLocation();
        // No known position: cancelled, so the caller gets no data intent.
        if (location == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        // Latitude and longitude are put as double extras.
        data.putExtra("latitude", location.getLatitude());
        data.putExtra("longitude", location.getLongitude());
        data.putExtra("address", addressOf(location));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Permission is not checked first; a denied permission surfaces as SecurityException and is
     * caught below.
     */
    @SuppressLint("MissingPermission")
    public Location lastKnownLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // GPS is preferred; the network fix is used only when GPS has none.
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    public String addressOf(Location location) {
        try {
            // The geocoder can throw IOException when its service or network is unavailable; any
            // exception falls through to the coordinate text.
            List<Address> addresses = new Geocoder(this, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // getMaxAddressLineIndex is -1 when the address has no lines.
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getMaxAddressLineIndex() >= 0) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback text such as "31.2,121.5" when no address line is found.
        return location.getLatitude() + "," + location.getLongitude();
    }
}
