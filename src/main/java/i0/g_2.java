package i0;

/**
 * Holder of the activity helpers' constants; a is read only to load the class.
 */
public final class g_2 {
    public static final int a = 0;

    private g_2() {
    }
}
