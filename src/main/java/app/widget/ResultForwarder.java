/*
 * Adapter that lets one Kotlin function act as a Play services success listener, an AndroidX
 * Consumer and an Activity Result callback; each entry point passes its value on to that function.
 */
package app.widget;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.OnSuccessListener;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.util.Consumer;

public final class ResultForwarder implements OnSuccessListener, Consumer, ActivityResultCallback {
    /**
     * Set by the creator, for example 0 or 1 in WeatherHelper; every case of onSuccess invokes the
     * callback with the same object, so the value does not change what happens.
     */
    public final int branch;
    public final kotlin.jvm.functions.Function1 callback;

    public ResultForwarder(int branch, kotlin.jvm.functions.Function1 function1) {
        this.branch = branch;
        this.callback = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (branch) {
            case 0:
                callback.invoke(obj);
                break;
            case 1:
                callback.invoke(obj);
                break;
            default:
                callback.invoke(obj);
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        callback.invoke(obj);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        kotlin.jvm.functions.Function1 function1 = callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(result);
    }
}
