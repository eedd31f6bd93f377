/*
 * Wraps a stream and counts bytes as they are read, raising an IOException at end of stream if
 * fewer than the expected length arrived. Every read path passes its result to checkBytesRead.
 */
package app.io.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public ExpectedLengthInputStream(InputStream inputStream, long j) {
        super(inputStream);
        this.expectedLength = j;
    }

    /**
     * A non-negative result is added to the count and a negative one marks end of stream. With 100
     * expected and 60 read, reaching the end throws; having read 100 or more, it passes quietly.
     */
    public final void checkBytesRead(int i) throws IOException {
        if (i >= 0) {
            this.bytesRead += i;
            return;
        }
        long j = this.expectedLength - ((long) this.bytesRead);
        if (j > 0) {
            throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
        }
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and the wrapped stream's own estimate.
        return (int) Math.max(this.expectedLength - ((long) this.bytesRead), (long) this.in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int read;
        read = super.read();
        // Counts one byte as 1 and turns end of stream into -1, so the length check runs.
        checkBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final synchronized int read(byte[] bArr, int i, int i2) throws IOException {
        int read = super.read(bArr, i, i2);
        checkBytesRead(read);
        return read;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        // Goes through the three-argument read so the counting happens in one place.
        return read(bArr, 0, bArr.length);
    }
}
