package app.ads.splash;

import com.downloader.Error;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NoOpFunction1 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for an argument that is not a download Error; otherwise the value is
        // ignored.
        Error adResult = (Error) obj;
        return Unit.INSTANCE;
    }
}
