/*
 * Reads unsigned bytes, big-endian 16-bit values, byte runs and skips from a ByteBuffer by
 * advancing its position, and rewind returns it to position 0 for another pass. Every read checks
 * remaining() first, so an exhausted buffer gives EndOfFileException or -1.
 */
package imagedecode;

import reader.DataReader;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import rewind.Rewindable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferReader implements DataReader, Rewindable {
    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer buffer, int variant) {
        this.buffer = buffer;
    }

    /**
     * The Buffer cast binds the call to Buffer.position(int), not to ByteBuffer's covariant
     * override, which some runtimes lack.
     */
    @Override // rewind.Rewindable
    public Object rewind() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    @Override // rewind.Rewindable
    public void close() {
    }

    @Override // reader.DataReader
    public int getUInt16() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        // High byte first: 0x12 then 0x34 gives 0x1234 (4660).
        return (getUInt8() << 8) | getUInt8();
    }

    @Override // reader.DataReader
    public short getUInt8() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        if (this.buffer.remaining() < 1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        // Masking makes the signed byte 0..255, so -1 becomes 255.
        return (short) (this.buffer.get() & 255);
    }

    @Override // reader.DataReader
    public int read(byte[] buffer, int length) {
        int numRead = Math.min(length, this.buffer.remaining());
        // Also -1 when length is 0.
        if (numRead == 0) {
            return -1;
        }
        this.buffer.get(buffer, 0, numRead);
        return numRead;
    }

    @Override // reader.DataReader
    public long skip(long length) {
        // Clamped to remaining(): skipping 100 with 40 left moves 40 and returns 40.
        int numToSkip = (int) Math.min(this.buffer.remaining(), length);
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(byteBuffer.position() + numToSkip);
        return numToSkip;
    }

    /**
     * Unlike the two-argument constructor, this one sets the buffer to big-endian order.
     */
    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }
}
