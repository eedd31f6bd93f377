package app.tasks;

import android.content.Context;

import androidx.activity.ComponentActivity;

/**
 * The context argument is unused. Any kind other than 0 requires the activity to be an
 * androidx.fragment.app.m_2, or the cast fails.
 */
public final class ContextCallback implements g.b_2 {
    public final int kind;
    public final ComponentActivity activity;

    public ContextCallback(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override // g.b_2
    public final void a(Context context) {
        int i = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                ComponentActivity.h(componentActivity);
                return;
            default:
                androidx.fragment.app.m_2.i((androidx.fragment.app.m_2) componentActivity);
                return;
        }
    }
}
