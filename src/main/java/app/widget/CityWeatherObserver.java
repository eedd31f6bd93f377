package app.widget;

import com.example.keyboardcute.weather.model.CurrentWeatherResponse;

import api.WeatherApi;
import app.iap.logging.NetworkProvider;
import observer.WeatherObserver;
import scheduler.MainThreadSchedulers;
import util.DateFormatUtils;

/**
 * Observer for a current-weather request by city. It keeps the city name so a failed request can
 * be sent again.
 */
public final class CityWeatherObserver extends WeatherObserver {
    public final wl.l_2 callback;
    public final String cityName;

    public CityWeatherObserver(String str, wl.l_2 function1) {
        this.callback = function1;
        this.cityName = str;
    }

    @Override // WeatherObserver
    public final void onSuccess(Object obj) {
        CurrentWeatherResponse currentWeatherResponse = (CurrentWeatherResponse) obj;
        xl.g_2.f(currentWeatherResponse, "currentWeatherResponse");
        this.callback.invoke(currentWeatherResponse);
    }

    /**
     * On failure this logs and then repeats the same city query with the fallback key. The retry
     * uses CurrentWeatherObserver, whose onError only logs. So there is one retry at most, and the
     * callback is not called when both attempts fail.
     */
    @Override // WeatherObserver
    public final void onError(Throwable throwable) {
        xl.g_2.f(throwable, "e");
        DateFormatUtils.logError("loadApi: onError", throwable.getMessage(), "TAG36599");
        String cityName = this.cityName;
        xl.g_2.f(cityName, "cityName");
        wl.l_2 callback = this.callback;
        xl.g_2.f(callback, "success");
        // Retry the request with the fallback key
        io.reactivex.internal.operators.single.a_2 ioSingle = ((WeatherApi) NetworkProvider.getInstance().getApi())
                .getCurrentWeather(cityName, "metric", "en", "YOUR_FALLBACK_WEATHER_API_KEY").c(hl.e_2.a);
        mk.h_2 mainThread = MainThreadSchedulers.mainThread();
        mk.i_2 mainThreadSingle = new io.reactivex.internal.operators.single.a_2(ioSingle, mainThread, 0);
        CurrentWeatherObserver observer = new CurrentWeatherObserver(callback);
        mainThreadSingle.a(observer);
        // Kept in the shared WeatherHelper.compositeDisposable, like the first attempt's observer.
        WeatherHelper.compositeDisposable.b(observer);
    }
}
