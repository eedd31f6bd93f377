package d4;

/**
 * The root layer of a composition (Lottie's CompositionLayer); r sets its progress, 0 to 1.
 */
public final class e_2 {
    public float progress;

    public final void r(float progress) {
        this.progress = progress;
    }
}
