/*
 * Exposes a ByteBuffer as an InputStream by reading from the buffer and advancing the buffer's own
 * position, so the buffer and the stream share one cursor. mark records that position and reset
 * restores it, while available, the reads and skip are all bounded by the bytes remaining in the
 * buffer.
 */
package app.io.stream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer byteBuffer;
    /**
     * -1 means no mark has been set, and reset then throws.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.byteBuffer = buffer;
    }

    @Override
    public final int available() {
        return this.byteBuffer.remaining();
    }

    @Override
    public final synchronized void mark(int readLimit) {
        // readLimit is ignored, so the mark stays valid however far reading goes.
        this.markPosition = this.byteBuffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        ByteBuffer byteBuffer2 = this.byteBuffer;
        if (!byteBuffer2.hasRemaining()) {
            return -1;
        }
        // Masking with 255 turns a byte such as 0xFF into 255 instead of -1, keeping it apart from
        // end of stream.
        return byteBuffer2.get() & 255;
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) {
        ByteBuffer byteBuffer2 = this.byteBuffer;
        if (!byteBuffer2.hasRemaining()) {
            return -1;
        }
        // Copies at most what remains: with 10 bytes left and count 64, 10 bytes are copied and 10
        // is returned.
        int min = Math.min(count, available());
        byteBuffer2.get(buffer, offset, min);
        return min;
    }

    @Override
    public final synchronized void reset() throws IOException {
        int i = this.markPosition;
        if (i != -1) {
            ((Buffer) this.byteBuffer).position(i);
        } else {
            throw new IOException("Cannot reset to unset mark position");
        }
    }

    @Override
    public final long skip(long byteCount) {
        ByteBuffer byteBuffer2 = this.byteBuffer;
        if (!byteBuffer2.hasRemaining()) {
            // With no bytes left this returns -1 rather than 0.
            return -1;
        }
        // At position 4 with limit 10, skip(100) moves the position to 10 and returns 6.
        long min = Math.min(byteCount, (long) available());
        ((Buffer) byteBuffer2).position((int) (((long) byteBuffer2.position()) + min));
        return min;
    }
}
