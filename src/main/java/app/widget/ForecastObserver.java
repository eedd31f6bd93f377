/*
 * Final observer for a forecast retry: a successful ForecastResponse is handed to the callback,
 * and an error is only logged, so the callback never learns of the failure.
 */
package app.widget;

import com.example.keyboardcute.weather.model.ForecastResponse;

import io.reactivex.observers.DisposableSingleObserver;
import dates.DateFormatUtils;

public final class ForecastObserver extends DisposableSingleObserver {
    public final kotlin.jvm.functions.Function1 callback;

    public ForecastObserver(kotlin.jvm.functions.Function1 function1) {
        this.callback = function1;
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
        // No further request is made here, so after two failed attempts the caller gets no result
        // at all.
        DateFormatUtils.logError("loadApi: onError", throwable.getMessage(), "TAG36599");
    }
}
