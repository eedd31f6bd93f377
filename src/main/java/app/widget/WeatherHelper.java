/*
 * Widget weather helpers: they turn a device location into either a reverse-geocoded area name
 * plus a current-weather request, or a forecast request by coordinates, and they map condition
 * codes to drawables. Requests go through NetworkProvider's WeatherApi on the io scheduler, are
 * observed on the main thread, and are handled by observers that retry once with a second key;
 * every observer lands in the shared compositeDisposable. The location entry points check
 * permission, read the last-known location and hand it to handler objects built here. Icon lookups
 * test five lazily built code lists before fixed codes, and filterUpcomingDays trims a forecast to
 * today plus seven days.
 */
package app.widget;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.weather.model.ForecastResponse;
import com.example.keyboardcute.weather.model.WeatherDay;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import api.WeatherApi;
import app.iap.logging.NetworkProvider;
import app.keyboard.ui2.WeatherWidgetUpdate;
import app.listeners.AppStartAction;
import app.garvibex.LocationSuccessHandler;
import weltelin.DialogActionCallback;
import listener.FailureListener;
import network.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import dates.DateFormatUtils;

public abstract class WeatherHelper {
    /**
     * Shared container for every observer started here and for the retry in each first-level
     * observer; disposing it cancels all pending weather calls at once.
     */
    public static final io.reactivex.disposables.CompositeDisposable compositeDisposable;
    /**
     * Code lists for the icon lookups; each is built by AppStartAction with its index on the first
     * getValue and then reused, so nothing is built until an icon is first requested.
     */
    public static final kotlin.Lazy mixRainCodes = kotlin.LazyKt.lazy(new AppStartAction(25));
    public static final kotlin.Lazy drizzleCodes = kotlin.LazyKt.lazy(new AppStartAction(26));
    public static final kotlin.Lazy heavyRainCodes = kotlin.LazyKt.lazy(new AppStartAction(27));
    public static final kotlin.Lazy scatteredSnowCodes = kotlin.LazyKt.lazy(new AppStartAction(28));
    public static final kotlin.Lazy fogCodes = kotlin.LazyKt.lazy(new AppStartAction(29));

    /**
     * Blocking reverse-geocode of one point to a display name, trying admin area, then locality,
     * then sub-admin area, then a fixed fallback label. Any exception, not only IOException,
     * yields that label, so every path returns a non-null string.
     */
    public static final String getAreaName(Context context, double latitude, double longitude) {
        String str;
        String subAdminArea;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        try {
            // Asks for a single match; the lookup is synchronous, so calling this from the main
            // thread blocks it for the duration.
            List<Address> fromLocation = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            // Example: a null or empty result gives the fixed label; a first address with no admin
            // area but a locality returns the locality.
            if ((fromLocation == null || fromLocation.isEmpty()) == false) {
                String adminArea = fromLocation.get(0).getAdminArea();
                if (adminArea == null) {
                    adminArea = fromLocation.get(0).getLocality();
                    if (adminArea != null) {
                        return adminArea;
                    }
                    return (subAdminArea = fromLocation.get(0).getSubAdminArea()) == null ? "Không xác định" : subAdminArea;
                }
                str = adminArea;
            } else {
                str = "Không xác định";
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            return "Không xác định";
        }
    }

    /**
     * Starts an asynchronous current-weather request by city in metric units and English.
     * Subscribed on the io scheduler and observed on the main thread, so onResult runs on the main
     * thread; a failure triggers one retry inside CityWeatherObserver.
     */
    public static final void fetchCurrentWeatherByCity(String city, kotlin.jvm.functions.Function1 onResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResult, "success");
        io.reactivex.Single ioSingle = ((WeatherApi) NetworkProvider.getInstance().getApi())
                .getCurrentWeather(city, "metric", "en", "YOUR_WEATHER_API_KEY").subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainThread = AndroidSchedulers.mainThread();
        io.reactivex.Single mainThreadSingle = ioSingle.observeOn(mainThread);
        CityWeatherObserver observer = new CityWeatherObserver(city, onResult);
        mainThreadSingle.subscribe(observer);
        // Adding after subscribe still registers the observer; if the container has already been
        // disposed, add disposes the observer at once, cancelling the request.
        compositeDisposable.add(observer);
    }

    // Maps a weather condition code to its drawable.
    public static final int getWeatherIcon(int i) {
        // List checks sit ahead of fixed codes, so a code in mixRainCodes gets the mixed-rain icon
        // even if a later branch also names it.
        if (((List) mixRainCodes.getValue()).contains(Integer.valueOf(i))) {
            return R.drawable.weather_mix_rainfall;
        }
        // The negated tests send several codes to shared returns at the bottom: 210 and 221 to
        // scattered thunderstorm, 300 to dust, 310 and 531 to scattered showers, unless an earlier
        // list caught them first.
        if (i != 210) {
            if (i == 211) {
                return R.drawable.weather_severe_thunderstorm;
            }
            if (i == 212) {
                return R.drawable.weather_hurricane;
            }
            if (i != 221) {
                if (i != 300) {
                    if (((List) drizzleCodes.getValue()).contains(Integer.valueOf(i))) {
                        return R.drawable.weather_drizzle;
                    }
                    if (i != 310) {
                        if (i == 313 || i == 314 || i == 321) {
                            return R.drawable.weather_rain;
                        }
                        if (i == 500) {
                            return R.drawable.weather_dust;
                        }
                        if (((List) heavyRainCodes.getValue()).contains(Integer.valueOf(i))) {
                            return R.drawable.weather_heavy_rain;
                        }
                        if (((List) scatteredSnowCodes.getValue()).contains(Integer.valueOf(i))) {
                            return R.drawable.weather_scattered_snow;
                        }
                        if (i == 520) {
                            return R.drawable.weather_dust;
                        }
                        if (i != 531) {
                            if (i == 600) {
                                return R.drawable.weather_blowing_snow;
                            }
                            // 601, 611 and 612 skip to the snow icon at the end of this block.
                            if (i != 601 && i != 611 && i != 612) {
                                if (i == 622) {
                                    return R.drawable.weather_ice;
                                }
                                if (((List) fogCodes.getValue()).contains(Integer.valueOf(i))) {
                                    return R.drawable.weather_fog;
                                }
                                if (i == 711) {
                                    return R.drawable.weather_smoke;
                                }
                                if (i == 771) {
                                    return R.drawable.weather_hurricane;
                                }
                                if (i == 781) {
                                    return R.drawable.weather_tornado;
                                }
                                // Example: 802, if it is in none of the lists, passes every
                                // earlier test and returns mostly cloudy, while 804 returns smoke.
                                if (i == 800 || i == 801 || i == 802) {
                                    return R.drawable.weather_mostly_cloudy;
                                }
                                if (i == 803 || i == 804) {
                                    return R.drawable.weather_smoke;
                                }
                                // Default for every unmatched code, including 0 and negative
                                // values.
                                return R.drawable.weather_mostly_sunny;
                            }
                            return R.drawable.weather_snow;
                        }
                    }
                    return R.drawable.weather_scattered_showers;
                }
                return R.drawable.weather_dust;
            }
        }
        // Reached for 210 and 221 when they are not in mixRainCodes.
        return R.drawable.weather_scattered_thunderstorm;
    }

    // Same mapping as getWeatherIcon, using the "9" icon set.
    public static final int getWeatherIconAlt(int i) {
        // Branch order must stay identical to getWeatherIcon, or the two icon sets will disagree
        // for the same code.
        if (((List) mixRainCodes.getValue()).contains(Integer.valueOf(i))) {
            return R.drawable.weather_mix_rainfall9;
        }
        if (i != 210) {
            if (i == 211) {
                return R.drawable.weather_severe_thunderstorm9;
            }
            if (i == 212) {
                return R.drawable.weather_hurricane9;
            }
            if (i != 221) {
                if (i != 300) {
                    if (((List) drizzleCodes.getValue()).contains(Integer.valueOf(i))) {
                        return R.drawable.weather_drizzle9;
                    }
                    if (i != 310) {
                        if (i == 313 || i == 314 || i == 321) {
                            return R.drawable.weather_rain9;
                        }
                        if (i == 500) {
                            return R.drawable.weather_dust9;
                        }
                        if (((List) heavyRainCodes.getValue()).contains(Integer.valueOf(i))) {
                            return R.drawable.weather_heavy_rain9;
                        }
                        if (((List) scatteredSnowCodes.getValue()).contains(Integer.valueOf(i))) {
                            return R.drawable.weather_scattered_snow9;
                        }
                        if (i == 520) {
                            return R.drawable.weather_dust9;
                        }
                        if (i != 531) {
                            if (i == 600) {
                                return R.drawable.weather_blowing_snow9;
                            }
                            if (i != 601 && i != 611 && i != 612) {
                                if (i == 622) {
                                    return R.drawable.weather_ice9;
                                }
                                if (((List) fogCodes.getValue()).contains(Integer.valueOf(i))) {
                                    return R.drawable.weather_fog9;
                                }
                                if (i == 711) {
                                    return R.drawable.weather_smoke9;
                                }
                                if (i == 771) {
                                    return R.drawable.weather_hurricane9;
                                }
                                if (i == 781) {
                                    return R.drawable.weather_tornado9;
                                }
                                if (i == 800 || i == 801 || i == 802) {
                                    return R.drawable.weather_mostly_cloudy9;
                                }
                                if (i == 803 || i == 804) {
                                    return R.drawable.weather_smoke9;
                                }
                                return R.drawable.weather_mostly_sunny9;
                            }
                            return R.drawable.weather_snow9;
                        }
                    }
                    return R.drawable.weather_scattered_showers9;
                }
                return R.drawable.weather_dust9;
            }
        }
        return R.drawable.weather_scattered_thunderstorm9;
    }

    // Keeps the days from today up to seven days ahead.
    public static final ArrayList<WeatherDay> filterUpcomingDays(ForecastResponse forecastResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forecastResponse, "forecastResponse");
        // Today and each entry's day are both taken in the device's default time zone, so the
        // filter follows local calendar days, not UTC.
        LocalDate today = LocalDate.now();
        ZoneId zoneId = ZoneId.systemDefault();
        Iterable list = (Iterable) forecastResponse.getList();
        ArrayList<WeatherDay> arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            WeatherDay weatherDay = (WeatherDay) next;
            // dt is read as seconds since the epoch.
            long dt = weatherDay.getDt();
            Instant instant = Instant.ofEpochSecond(dt);
            ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(instant, zoneId);
            ChronoUnit chronoUnit = ChronoUnit.DAYS;
            // Whole calendar days between the two dates: an entry late tonight gives 0, one on the
            // same weekday next week gives 7.
            long daysUntil = today.until(zonedDateTime.toLocalDate(), chronoUnit);
            // Keeps 0 through 7, eight calendar days in all; past entries give negative counts and
            // are dropped, and input order is preserved.
            if (0 <= daysUntil && daysUntil < 8) {
                arrayList.add(weatherDay);
            }
        }
        // A forecast with no entries in range yields an empty list, not null.
        return arrayList;
    }

    /**
     * Coordinate counterpart of fetchCurrentWeatherByCity: metric, English, io scheduler,
     * main-thread delivery and one retry through CoordinateForecastObserver.
     */
    public static final void fetchForecastByCoordinates(double latitude, double longitude, kotlin.jvm.functions.Function1 onResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResult, "success");
        io.reactivex.Single ioSingle = ((WeatherApi) NetworkProvider.getInstance().getApi())
                .getForecast(latitude, longitude, "metric", "en", "YOUR_WEATHER_API_KEY").subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainThread = AndroidSchedulers.mainThread();
        io.reactivex.Single mainThreadSingle = ioSingle.observeOn(mainThread);
        CoordinateForecastObserver observer = new CoordinateForecastObserver(latitude, longitude, onResult);
        mainThreadSingle.subscribe(observer);
        // Registered in the same container as the city requests, so both kinds are cancelled
        // together.
        compositeDisposable.add(observer);
    }

    /**
     * Reverse-geocodes the location and fetches current weather for the first address's admin
     * area. Nothing is fetched, and the callback is not called, when no address is found, when the
     * address has no admin area, when the network is down, or when the geocoder throws an
     * IOException (that is only logged).
     */
    public static final void fetchWeatherForLocation(Context context, Location location, Geocoder geocoder, kotlin.jvm.functions.Function1 function1) {
        try {
            // Blocking lookup limited to one address; only the first address's admin area is used.
            List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if ((fromLocation == null || fromLocation.isEmpty()) == false) {
                String adminArea = fromLocation.get(0).getAdminArea();
                // The admin area is read before the network check, so an offline device still pays
                // for the geocode but starts no request.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    Log.d("TAG36599", "loadApi: getCurrentWeather");
                    // The getCurrentWeather log line is written even when a null admin area then
                    // skips the request.
                    if (adminArea != null) {
                        fetchCurrentWeatherByCity(adminArea, function1);
                    }
                } else {
                    Log.d("TAG36599", "loadApi: Không có kết nối mạng");
                }
            } else {
                Log.d("TAG36599", "loadApi: Không tìm thấy địa chỉ");
            }
        } catch (IOException e) {
            e.printStackTrace();
            DateFormatUtils.logError("loadApi: Lỗi geocoder - ", e.getMessage(), "TAG36599");
        }
    }

    /**
     * Reads the last-known location and passes it through ResultForwarder branch 1 to a
     * DialogActionCallback built with the context, widget updater and client. Without either
     * location permission it returns without logging, unlike requestWeatherAtCurrentLocation.
     */
    public static final void requestLocationUpdate(Context context, WeatherWidgetUpdate weatherWidgetUpdate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // 0 is PackageManager.PERMISSION_GRANTED; either fine or coarse access is enough.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 || androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fusedLocationProviderClient, "getFusedLocationProviderClient(...)");
            // getLastLocation can succeed with a null location when the device has no cached fix,
            // and that null is forwarded unchanged to the handler; failures go to FailureListener
            // instead.
            fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new ResultForwarder(1, new DialogActionCallback(5, context, weatherWidgetUpdate, fusedLocationProviderClient))).addOnFailureListener(new FailureListener(24));
        }
    }

    /**
     * Same permission gate as requestLocationUpdate, but it builds a Geocoder in the default
     * locale and routes the last-known location through ResultForwarder branch 0 to a
     * LocationSuccessHandler together with the callback and client.
     */
    public static final void requestWeatherAtCurrentLocation(Context context, kotlin.jvm.functions.Function1 function1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 || androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fusedLocationProviderClient, "getFusedLocationProviderClient(...)");
            Geocoder geocoder = new Geocoder(context);
            fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new ResultForwarder(0, new LocationSuccessHandler(context, geocoder, function1, fusedLocationProviderClient, 1))).addOnFailureListener(new FailureListener(23));
            // Returning here limits the missing-permission log below to the denied case.
            return;
        }
        Log.d("TAG36599", "loadApi: chua cap quyen");
    }

    static {
        // Created in the class initializer, so it exists before any fetch method can add to it.
        io.reactivex.disposables.CompositeDisposable compositeDisposable2 = new io.reactivex.disposables.CompositeDisposable();
        compositeDisposable = compositeDisposable2;
    }
}
