package com.airbnb.lottie;

import java.util.concurrent.Semaphore;

/**
 * The drawable's progress update (LottieDrawable): L guards setting the progress of the root layer
 * r to the animator c's current value.
 */
public final class b_2 {
    /** The drawable's animator; e gives its current value, 0 to 1. */
    public static final class Animator {
        public float value;

        public final float e() {
            return this.value;
        }
    }

    public final Semaphore L = new Semaphore(1);
    public d4.e_2 r;
    public final Animator c = new Animator();
}
