package androidx.activity;

/**
 * Holder of a runnable waiting to report the activity fully drawn; c is the pending runnable,
 * cleared once it has run.
 */
public final class a_2 {
    public Runnable c;

    public a_2(Runnable runnable) {
        this.c = runnable;
    }
}
