package app.widget;

import androidx.activity.result.ActivityResult;

import com.example.keyboardcute.until.App;
import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.e1_2;

import consumer.ValueConsumer;

/**
 * One listener for three callback interfaces. branch only affects onSuccess; accept and c always
 * pass the value straight to the callback.
 */
public final class ResultForwarder implements OnSuccessListener, ValueConsumer, h.a_2 {
    public final int branch;
    public final wl.l_2 callback;

    public ResultForwarder(int branch, wl.l_2 function1) {
        this.branch = branch;
        this.callback = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Branches 0 and 1 do the same thing. Any other value goes through e1_2.a instead.
        // WeatherHelper passes 0 and 1.
        switch (branch) {
            case 0:
                callback.invoke(obj);
                break;
            case 1:
                callback.invoke(obj);
                break;
            default:
                e1_2.a(callback, obj);
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        App app = App.instance;
        callback.invoke(obj);
    }

    @Override
    public final void c(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int ignored = com.facebook.login.n_2.h;
        wl.l_2 function1 = callback;
        xl.g_2.f(function1, "$tmp0");
        function1.invoke(result);
    }
}
