package i2;

import java.io.Closeable;

/**
 * Closes an idle database (Room's auto-closer): under lock m it clears the open flag g, tells the
 * owner through i and closes h.
 */
public final class m_2 {
    /** Told when the database is closed. */
    public interface Callback {
        void d();
    }

    public final Object m = new Object();
    public boolean g;
    public final Callback i;
    public Closeable h;

    public m_2(Callback callback, Closeable closeable) {
        this.i = callback;
        this.h = closeable;
        this.g = closeable != null;
    }
}
