/*
 * Acts as the success callback of a last-location lookup. A non-null location goes straight to
 * WeatherHelper.fetchWeatherForLocation with the same context, geocoder and callback. A null
 * location starts location updates, handed to a CityLocationCallback built from the same four
 * collaborators.
 */
package app.garvibex

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import app.widget.CityLocationCallback
import app.widget.WeatherHelper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest

/**
 * The last-known-location result of WeatherHelper.requestWeatherAtCurrentLocation (kind 1): with a
 * location, the current weather of its area goes to callback; with none, one fresh location is
 * asked for (high accuracy, 5000 ms interval, never faster than 2000 ms) and CityLocationCallback
 * carries on from there.
 */
class LocationSuccessHandler(
    private val context: Context,
    private val geocoder: Geocoder,
    private val callback: Function1<Any?, Unit>,
    private val fusedClient: FusedLocationProviderClient,
    private val kind: Int
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        if (location != null) {
            WeatherHelper.fetchWeatherForLocation(context, location, geocoder, callback)
        } else {
            val locationRequest = LocationRequest.create().apply {
                // fastestInterval caps how often fixes are delivered when other requests on the
                // device make them arrive sooner than the 5000 ms interval.
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 5000L
                fastestInterval = 2000L
            }
            // Updates are delivered on the main looper, so the callback runs on the UI thread.
            // Without location permission this call throws a SecurityException.
            fusedClient.requestLocationUpdates(
                locationRequest,
                CityLocationCallback(fusedClient, context, geocoder, callback),
                Looper.getMainLooper(),
            )
        }
    }
}
