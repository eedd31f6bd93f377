/*
 * Forecast-by-coordinates version of the city observer: a successful ForecastResponse goes
 * straight to the callback, while a failure is logged and the forecast is requested once more for
 * the stored latitude and longitude with a second key. The retry runs on the io scheduler, is
 * observed on the main thread and is handled by ForecastObserver, so a second failure ends in a
 * log entry and the callback is never invoked.
 */
package app.widget;

import com.example.keyboardcute.weather.model.ForecastResponse;

import api.WeatherApi;
import app.iap.logging.NetworkProvider;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import dates.DateFormatUtils;

public final class CoordinateForecastObserver extends DisposableSingleObserver {
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Latitude and longitude are stored only to rebuild the retry request in onError.
     */
    public final double latitude;
    public final double longitude;

    public CoordinateForecastObserver(double latitude, double longitude, kotlin.jvm.functions.Function1 onResult) {
        this.callback = onResult;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override // DisposableSingleObserver
    public final void onSuccess(Object obj) {
        ForecastResponse forecastResponse = (ForecastResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forecastResponse, "forecastResponse");
        this.callback.invoke(forecastResponse);
    }

    @Override // DisposableSingleObserver
    public final void onError(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
        DateFormatUtils.logError("loadApi: onError", throwable.getMessage(), "TAG36599");
        double latitude = this.latitude;
        double longitude = this.longitude;
        kotlin.jvm.functions.Function1 callback = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "success");
        // Retry the request with the fallback key
        io.reactivex.Single ioSingle = ((WeatherApi) NetworkProvider.getInstance().getApi())
                .getForecast(latitude, longitude, "metric", "en", "YOUR_FALLBACK_WEATHER_API_KEY").subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainThread = AndroidSchedulers.mainThread();
        io.reactivex.Single mainThreadSingle = ioSingle.observeOn(mainThread);
        // ForecastObserver makes no request of its own, which caps the attempts at two.
        ForecastObserver observer = new ForecastObserver(callback);
        mainThreadSingle.subscribe(observer);
        WeatherHelper.compositeDisposable.add(observer);
    }
}
