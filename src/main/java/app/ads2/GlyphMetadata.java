/*
 * Pairs mutable check flags with a read-only view into a FlatBuffers record; metadata returns the
 * same Table every time.
 */
package app.ads2;

import java.nio.ByteBuffer;

/**
 * A glyph sequence's entry: flags (low two bits: 0 unchecked, 1 glyph missing, 2 glyph present; 4:
 * the sequence is one of the loader's listed ones) and its record in the metadata table.
 */
public final class GlyphMetadata {
    public int flags;
    public final Table table;

    public GlyphMetadata(Table table) {
        this.table = table;
    }

    public Table metadata() {
        return table;
    }

    /** A record of the metadata buffer (FlatBuffers layout): its fields are found through its vtable. */
    public static final class Table {
        public final ByteBuffer buffer;
        public final int position;

        public Table(ByteBuffer buffer, int position) {
            this.buffer = buffer;
            this.position = position;
        }

        /** The field's offset from position, 0 when the record does not hold it. */
        public int offsetOf(int vtableOffset) {
            // The record starts with a signed offset back to its vtable, and the vtable's first
            // short is its own size in bytes. A vtableOffset at or past that size means the field
            // is absent. With size 6, offset 4 is read from vtable+4, and offset 8 gives 0.
            int vtable = position - buffer.getInt(position);
            return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
        }
    }
}
