/*
 * Two Robolectric shadows stand in for location. Fused replaces LocationServices' factory with a
 * dynamic proxy that supports only getLastLocation. Places answers Geocoder.getFromLocation from a
 * static area that place() sets and the @Resetter clears between tests. A run sets a GPS location
 * on the shadow LocationManager and an area with place(), then the code under test sees both.
 */
package com.example.keyboardcute.start;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The device's location services, which Robolectric lacks: Google Play services' fused location
 * answers with the last known GPS location of the platform LocationManager (set it with
 * ShadowLocationManager), and the geocoder names the area that the run gives with place(). Used as
 * shadows (@Config(shadows = {DeviceLocation.Fused.class, DeviceLocation.Places.class})).
 */
public final class DeviceLocation {
    private DeviceLocation() {
    }

    /** Google Play services' fused location provider: its last location is the GPS provider's. */
    @Implements(LocationServices.class)
    public static final class Fused {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            // The manager is looked up once per client, but the last known location is read on
            // each call, so a location set later is still seen.
            LocationManager manager = context.getSystemService(LocationManager.class);
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        if (method.getName().equals("getLastLocation")) {
                            // The task is already complete; with no GPS location set, its result
                            // is null.
                            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        }
                        // Every other method throws, including toString, equals and hashCode,
                        // because a proxy routes those here too.
                        throw new UnsupportedOperationException(method.getName());
                    });
        }
    }

    /** The platform geocoder: every location lies in the area given to place(). */
    @Implements(Geocoder.class)
    public static final class Places {
        /**
         * Static, so one area serves every Geocoder instance in the run.
         */
        private static String area;

        public static void place(String adminArea) {
            area = adminArea;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // With no area set, the answer is an empty list, as when the geocoder finds no
            // address.
            if (area == null) {
                return Collections.emptyList();
            }
            // One address at the asked coordinates, in the default locale, whatever maxResults is.
            Address address = new Address(Locale.getDefault());
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setAdminArea(area);
            return Collections.singletonList(address);
        }

        @Resetter
        public static void reset() {
            area = null;
        }
    }
}
