package app.tasks;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

/**
 * Kinds 0 and 1 have their own cases. Any other kind casts the target to
 * androidx.fragment.app.r_2.
 */
public final class BundleSupplier implements l2.c_2 {
    public final int kind;
    public final Object target;

    public BundleSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // l2.c_2
    public final Bundle a() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ComponentActivity.g((ComponentActivity) obj);
            case 1:
                return androidx.fragment.app.m_2.j((androidx.fragment.app.m_2) obj);
            default:
                return ((androidx.fragment.app.r_2) obj).W();
        }
    }
}
