/*
 * One thread class with two behaviours picked by mode: the runnable constructor sets mode 0, which
 * sets thread priority 9 and runs the runnable, while the decoder constructor sets mode 1, which
 * names the thread and calls the decoder's d() until it returns false.
 */
package app.concurrent;

import ad.g_2;

public final class SimpleDecoderThread extends Thread {

    public final int mode;
    public final Object target;


    public SimpleDecoderThread(g_2 decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.mode = 1;
        this.target = decoder;
    }

    public SimpleDecoderThread(g5.a_2 delegate, Runnable runnable) {
        super(runnable);
        this.mode = 0;
        this.target = delegate;
    }

    @Override
    public final void run() {

        switch (this.mode) {
            case 0:
                android.os.Process.setThreadPriority(9);
                super.run();
                break;
            default:
                g_2 decoder = (g_2) this.target;
                try {
                    while (decoder.d()) ;
                } catch (InterruptedException e) {
                    // Interruption is rethrown unchecked, ending the thread with an
                    // IllegalStateException.
                    throw new IllegalStateException(e);
                }
                return;
        }

    }
}
