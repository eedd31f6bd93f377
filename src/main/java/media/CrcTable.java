/*
 * Fills crc8Table once, when the class loads: entry i is byte i run through eight MSB-first shift
 * steps, with 0x07 XORed in whenever the top bit falls out.
 */
package media;

/**
 * The CRC-8 table (polynomial x^8 + x^2 + x + 1) of FLAC frame headers.
 */
public final class CrcTable {
    public static final int[] crc8Table = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
            crc8Table[i] = crc;
        }
    }

    private CrcTable() {
    }
}
