/*
 * Receives the current-weather reply for a city name and passes it to the callback on success. On
 * failure it logs the error and repeats the same city request once with a second key, again
 * subscribed on the io scheduler and observed on the main thread, this time through
 * CurrentWeatherObserver, which only logs a second failure. The retry observer joins
 * WeatherHelper.compositeDisposable like the first one.
 */
package app.widget;

import com.example.keyboardcute.weather.model.CurrentWeatherResponse;

import api.WeatherApi;
import app.iap.logging.NetworkProvider;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import dates.DateFormatUtils;

public final class CityWeatherObserver extends DisposableSingleObserver {
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Kept only so onError can repeat the request for the same city.
     */
    public final String cityName;

    public CityWeatherObserver(String city, kotlin.jvm.functions.Function1 onResult) {
        this.callback = onResult;
        this.cityName = city;
    }

    @Override // DisposableSingleObserver
    public final void onSuccess(Object obj) {
        CurrentWeatherResponse currentWeatherResponse = (CurrentWeatherResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentWeatherResponse, "currentWeatherResponse");
        this.callback.invoke(currentWeatherResponse);
    }

    @Override // DisposableSingleObserver
    public final void onError(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
        DateFormatUtils.logError("loadApi: onError", throwable.getMessage(), "TAG36599");
        String cityName = this.cityName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cityName, "cityName");
        kotlin.jvm.functions.Function1 callback = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "success");
        // Retry the request with the fallback key
        io.reactivex.Single ioSingle = ((WeatherApi) NetworkProvider.getInstance().getApi())
                .getCurrentWeather(cityName, "metric", "en", "YOUR_FALLBACK_WEATHER_API_KEY").subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainThread = AndroidSchedulers.mainThread();
        io.reactivex.Single mainThreadSingle = ioSingle.observeOn(mainThread);
        CurrentWeatherObserver observer = new CurrentWeatherObserver(callback);
        mainThreadSingle.subscribe(observer);
        // Registering the retry lets disposal of the shared container stop it along with the
        // first-level requests.
        WeatherHelper.compositeDisposable.add(observer);
    }
}
