/*
 * Final observer for a current-weather retry: it forwards a successful CurrentWeatherResponse to
 * the callback and, on error, only logs under the onError2 message, ending the chain without
 * invoking the callback.
 */
package app.widget;

import com.example.keyboardcute.weather.model.CurrentWeatherResponse;

import io.reactivex.observers.DisposableSingleObserver;
import dates.DateFormatUtils;

public final class CurrentWeatherObserver extends DisposableSingleObserver {
    public final kotlin.jvm.functions.Function1 callback;

    public CurrentWeatherObserver(kotlin.jvm.functions.Function1 function1) {
        this.callback = function1;
    }

    @Override // DisposableSingleObserver
    public final void onSuccess(Object obj) {
        // Casting first means a response of another type fails with ClassCastException before the
        // callback sees it.
        CurrentWeatherResponse currentWeatherResponse = (CurrentWeatherResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentWeatherResponse, "currentWeatherResponse");
        this.callback.invoke(currentWeatherResponse);
    }

    @Override // DisposableSingleObserver
    public final void onError(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
        DateFormatUtils.logError("loadApi: onError2", throwable.getMessage(), "TAG36599");
    }
}
