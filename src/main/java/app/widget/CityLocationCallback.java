/*
 * One-shot location listener: the first fix stops its own updates and goes, with the stored
 * context and geocoder, to WeatherHelper.fetchWeatherForLocation, which may reverse-geocode it and
 * request current weather, delivering any response to the stored callback.
 */
package app.widget;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class CityLocationCallback extends LocationCallback {
    public final FusedLocationProviderClient locationClient;
    public final Context context;
    public final Geocoder geocoder;
    public final kotlin.jvm.functions.Function1 callback;

    public CityLocationCallback(FusedLocationProviderClient fusedLocationProviderClient, Context context, Geocoder geocoder, kotlin.jvm.functions.Function1 function1) {
        this.locationClient = fusedLocationProviderClient;
        this.context = context;
        this.geocoder = geocoder;
        this.callback = function1;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationResult, "locationResult");
        super.onLocationResult(locationResult);
        Log.d("TAG36599", "loadApi: locationResult");
        // Unregistering before anything else makes this fire once; without it each later fix would
        // start another geocode and weather request.
        locationClient.removeLocationUpdates(this);
        Location lastLocation = locationResult.getLastLocation();
        // Throws if the result carries no location, so nothing below runs in that case.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastLocation, "getLastLocation(...)");
        // The geocoder lookup inside this call runs synchronously on the thread that delivers this
        // callback.
        WeatherHelper.fetchWeatherForLocation(context, lastLocation, geocoder, this.callback);
    }
}
