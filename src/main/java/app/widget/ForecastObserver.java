package app.widget;

import com.example.keyboardcute.weather.model.ForecastResponse;

import observer.WeatherObserver;
import util.DateFormatUtils;

/**
 * Handles the retry of a forecast query. Success goes to the callback; failure is only logged and
 * never reaches the callback.
 */
public final class ForecastObserver extends WeatherObserver {
    public final wl.l_2 callback;

    public ForecastObserver(wl.l_2 function1) {
        this.callback = function1;
    }

    @Override // WeatherObserver
    public final void onSuccess(Object obj) {
        ForecastResponse forecastResponse = (ForecastResponse) obj;
        xl.g_2.f(forecastResponse, "forecastResponse");
        this.callback.invoke(forecastResponse);
    }

    @Override // WeatherObserver
    public final void onError(Throwable throwable) {
        xl.g_2.f(throwable, "e");
        DateFormatUtils.logError("loadApi: onError", throwable.getMessage(), "TAG36599");
    }
}
