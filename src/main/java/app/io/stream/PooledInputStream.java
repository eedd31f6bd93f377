/*
 * Delegating InputStream whose wrapped target can be replaced, with released wrappers kept in a
 * static shared ArrayDeque for reuse. The read and skip methods record any IOException in
 * exception before rethrowing it, and release clears both fields and puts the wrapper back in the
 * pool.
 */
package app.io.stream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {
    /**
     * Shared by all instances; release locks the deque itself before offering to it.
     */
    public static final ArrayDeque pool;
    public IOException exception;
    /**
     * Null after release, so any delegated call throws NullPointerException until a new target is
     * set.
     */
    public InputStream wrapped;

    static {
        char[] cArr = Constants.CHARS;
        pool = new ArrayDeque(0);
    }

    @Override
    public final int available() throws IOException {
        // Unlike read and skip, the available, close and reset methods pass an IOException through
        // without recording it.
        return this.wrapped.available();
    }

    @Override
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public final void mark(int i) {
        this.wrapped.mark(i);
    }

    @Override
    public final boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            // Kept after the throw, so the failure stays visible through the field after the call
            // returns.
            this.exception = e;
            throw e;
        }
    }

    // Clears this wrapper and returns it to the shared pool.
    public final void release() {
        this.exception = null;
        this.wrapped = null;
        // Both fields are cleared before the offer, so the pooled wrapper holds no reference to
        // the old stream or error.
        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override
    public final long skip(long j) throws IOException {
        try {
            return this.wrapped.skip(j);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        try {
            return this.wrapped.read(bArr);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return this.wrapped.read(bArr, i, i2);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }
}
