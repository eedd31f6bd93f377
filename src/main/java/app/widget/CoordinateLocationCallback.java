/*
 * One-shot location listener for forecasts: on the first fix it unregisters itself and, if the
 * network is reachable, asks WeatherHelper.fetchForecastByCoordinates for the forecast at that
 * fix. With no network the fix is dropped and the callback never runs.
 */
package app.widget;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import network.NetworkUtils;

public final class CoordinateLocationCallback extends LocationCallback {
    public final FusedLocationProviderClient locationClient;
    public final Context context;
    public final kotlin.jvm.functions.Function1 callback;

    public CoordinateLocationCallback(FusedLocationProviderClient fusedLocationProviderClient, Context context, kotlin.jvm.functions.Function1 function1) {
        this.locationClient = fusedLocationProviderClient;
        this.context = context;
        this.callback = function1;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationResult, "locationResult");
        super.onLocationResult(locationResult);
        Context context = this.context;
        kotlin.jvm.functions.Function1 function1 = this.callback;
        // Removing updates first keeps later fixes from starting duplicate forecast requests.
        locationClient.removeLocationUpdates(this);
        // Only the most recent fix in the delivered batch is used.
        Location lastLocation = locationResult.getLastLocation();
        // The offline case returns without logging anything.
        if (NetworkUtils.isNetworkAvailable(context)) {
            WeatherHelper.fetchForecastByCoordinates(lastLocation.getLatitude(), lastLocation.getLongitude(), function1);
        }
    }
}
