package app.widget;

import com.example.keyboardcute.weather.model.ForecastResponse;

import api.WeatherApi;
import app.iap.logging.NetworkProvider;
import observer.WeatherObserver;
import scheduler.MainThreadSchedulers;
import util.DateFormatUtils;

/**
 * Observer for a forecast request by coordinates. It keeps the latitude and longitude so a failed
 * request can be repeated.
 */
public final class CoordinateForecastObserver extends WeatherObserver {
    public final wl.l_2 callback;
    public final double latitude;
    public final double longitude;

    public CoordinateForecastObserver(double d, double d2, wl.l_2 function1) {
        this.callback = function1;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override // WeatherObserver
    public final void onSuccess(Object obj) {
        ForecastResponse forecastResponse = (ForecastResponse) obj;
        xl.g_2.f(forecastResponse, "forecastResponse");
        this.callback.invoke(forecastResponse);
    }

    /**
     * On failure this logs and then repeats the same coordinates with the fallback key. The retry
     * uses ForecastObserver, which only logs errors. So there is one retry at most, and the
     * callback gets nothing if both attempts fail.
     */
    @Override // WeatherObserver
    public final void onError(Throwable throwable) {
        xl.g_2.f(throwable, "e");
        DateFormatUtils.logError("loadApi: onError", throwable.getMessage(), "TAG36599");
        double latitude = this.latitude;
        double longitude = this.longitude;
        wl.l_2 callback = this.callback;
        xl.g_2.f(callback, "success");
        // Retry the request with the fallback key
        io.reactivex.internal.operators.single.a_2 ioSingle = ((WeatherApi) NetworkProvider.getInstance().getApi())
                .getForecast(latitude, longitude, "metric", "en", "YOUR_FALLBACK_WEATHER_API_KEY").c(hl.e_2.a);
        mk.h_2 mainThread = MainThreadSchedulers.mainThread();
        mk.i_2 mainThreadSingle = new io.reactivex.internal.operators.single.a_2(ioSingle, mainThread, 0);
        ForecastObserver observer = new ForecastObserver(callback);
        mainThreadSingle.a(observer);
        // Kept in the shared WeatherHelper.compositeDisposable, like the first request's observer.
        WeatherHelper.compositeDisposable.b(observer);
    }
}
