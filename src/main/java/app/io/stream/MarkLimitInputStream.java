/*
 * Wraps a PooledInputStream and, once mark(n) is called, lets at most n bytes be read or skipped
 * before reporting end of stream; reset lifts that cap. clampToLimit shrinks each request to the
 * remaining allowance, and consumeLimit subtracts what was actually consumed.
 */
package app.io.stream;

import java.io.FilterInputStream;
import java.io.IOException;

public final class MarkLimitInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no mark is active and reads are unbounded.
     */
    public int remainingLimit = Integer.MIN_VALUE;

    public MarkLimitInputStream(PooledInputStream pooledInputStream) {
        super(pooledInputStream);
    }

    /**
     * Returns -1 once the allowance is used up, and otherwise the request capped at it: with 5
     * left, a request for 8 becomes 5.
     */
    public final long clampToLimit(long j) {
        int i = this.remainingLimit;
        if (i == 0) {
            return -1;
        }
        return (i == Integer.MIN_VALUE || j <= ((long) i)) ? j : (long) i;
    }

    @Override
    public final int available() throws IOException {
        int i = this.remainingLimit;
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    public final void consumeLimit(long j) {
        int i = this.remainingLimit;
        // A -1 result means end of stream and uses up none of the allowance.
        if (i != Integer.MIN_VALUE && j != -1) {
            this.remainingLimit = (int) (((long) i) - j);
        }
    }

    @Override
    public final synchronized void mark(int i) {
        super.mark(i);
        // After mark(5), a read of 8 returns at most 5 bytes, and the read after that returns -1.
        this.remainingLimit = i;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        // After reset the cap is lifted rather than restored to the marked amount.
        this.remainingLimit = Integer.MIN_VALUE;
    }

    @Override
    public final int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int read = super.read();
        consumeLimit(1);
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int clampToLimit = (int) clampToLimit((long) i2);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(bArr, i, clampToLimit);
        consumeLimit((long) read);
        return read;
    }

    @Override
    public final long skip(long j) throws IOException {
        long clampToLimit = clampToLimit(j);
        if (clampToLimit == -1) {
            // An exhausted allowance skips nothing.
            return 0;
        }
        long skip = super.skip(clampToLimit);
        consumeLimit(skip);
        return skip;
    }
}
