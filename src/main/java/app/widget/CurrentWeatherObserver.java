package app.widget;

import com.example.keyboardcute.weather.model.CurrentWeatherResponse;

import observer.WeatherObserver;
import util.DateFormatUtils;

/**
 * Handles the retry of a city query. Success goes to the callback; failure is only logged, so the
 * caller hears nothing after two failures.
 */
public final class CurrentWeatherObserver extends WeatherObserver {
    public final wl.l_2 callback;

    public CurrentWeatherObserver(wl.l_2 function1) {
        this.callback = function1;
    }

    @Override // WeatherObserver
    public final void onSuccess(Object obj) {
        CurrentWeatherResponse currentWeatherResponse = (CurrentWeatherResponse) obj;
        xl.g_2.f(currentWeatherResponse, "currentWeatherResponse");
        this.callback.invoke(currentWeatherResponse);
    }

    @Override // WeatherObserver
    public final void onError(Throwable throwable) {
        xl.g_2.f(throwable, "e");
        DateFormatUtils.logError("loadApi: onError2", throwable.getMessage(), "TAG36599");
    }
}
