/*
 * Reads unsigned big-endian values from a byte array at a shared position, and decodes the
 * variable-length numbers of FLAC frame headers. Every read goes through readUnsignedByte, so each
 * read advances position, and reading past the end throws ArrayIndexOutOfBoundsException.
 */
package media;

/**
 * Big-endian reader over a byte array; position is the index of the next byte.
 */
public final class BitReader {
    public final byte[] data;
    public int position;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Java evaluates the left operand first, so the first byte read becomes the high byte:
        // bytes 0x12 then 0x34 give 0x1234.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        // The long cast stops a high half of 0x8000 or more from shifting into the int sign bit.
        return ((long) readUnsignedShort() << 16) | readUnsignedShort();
    }

    /**
     * Reads a number in the UTF-8-like coding of FLAC frame headers: the count of leading one bits
     * of the first byte gives the length, each following byte adds six bits. A malformed
     * sequence throws NumberFormatException.
     */
    public long readUtf8EncodedLong() {
        int first = readUnsignedByte();
        int length = 0;
        for (int mask = 0x80; mask != 0 && (first & mask) != 0; mask >>= 1) {
            length++;
        }
        // A length of 1 is a lone continuation byte and a length of 8 means 0xFF, so only lengths
        // 2 to 7 start a multi-byte number.
        if (length == 1 || length > 7) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + first);
        }
        if (length == 0) {
            return first;
        }
        // For 0xC3 then 0x81, the length is 2 and 0xC3 & 0x1F is 3, so (3 << 6) | 1 gives 193.
        long value = first & (0x7F >> length);
        for (int i = 1; i < length; i++) {
            int next = readUnsignedByte();
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + next);
            }
            value = (value << 6) | (next & 0x3F);
        }
        return value;
    }
}
