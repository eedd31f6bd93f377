/*
 * Reads unsigned bytes, big-endian 16-bit values, byte runs and skips from an InputStream. It
 * loops because a single stream call may return fewer bytes than asked for.
 */
package imagedecode;

import reader.DataReader;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.io.IOException;
import java.io.InputStream;

public final class StreamImageReader implements DataReader {
    public final InputStream stream;

    public StreamImageReader(InputStream stream) {
        this.stream = stream;
    }

    @Override // reader.DataReader
    public int getUInt16() throws IOException {
        // First byte high: 0x01 then 0x02 yields 258.
        return (getUInt8() << 8) | getUInt8();
    }

    @Override // reader.DataReader
    public short getUInt8() throws IOException {
        int readByte = this.stream.read();
        if (readByte == -1) {
            // End of stream partway through a value throws rather than returning a partial number.
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) readByte;
    }

    @Override // reader.DataReader
    public int read(byte[] buffer, int length) throws IOException {
        int offset = 0;
        int numRead = 0;
        // Loops until length bytes arrive or read returns -1. Length 10 on a 4-byte stream returns
        // 4, length 0 returns 0, and only an empty first read throws.
        while (offset < length && (numRead = this.stream.read(buffer, offset, length - offset)) != -1) {
            offset += numRead;
        }
        if (offset != 0 || numRead != -1) {
            return offset;
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    @Override // reader.DataReader
    public long skip(long total) throws IOException {
        if (total < 0) {
            return 0;
        }
        long toSkip = total;
        while (toSkip > 0) {
            long skipped = this.stream.skip(toSkip);
            // skip may return 0 before the end, so one read() tells a stall from end of stream.
            // Each pass either makes progress or stops, and the result is the count actually
            // passed.
            if (skipped <= 0) {
                if (this.stream.read() == -1) {
                    break;
                }
                skipped = 1;
            }
            toSkip -= skipped;
        }
        return total - toSkip;
    }
}
