/*
 * Reads table fields from a ByteBuffer: init finds the vtable by subtracting the int stored at the
 * table start, subclasses look up field offsets there and read relative to tableOffset. init must
 * run before any accessor.
 */
package o;

import java.nio.ByteBuffer;

public class TableReader {

    protected ByteBuffer buffer;

    protected int tableOffset;

    /**
     * Absolute position of the vtable, whose first short holds its byte length.
     */
    private int vtable;

    private int vtableLength;

    private StringCodec pool;

    public TableReader() {
        if (StringCodec.defaultInstance == null) {
            StringCodec.defaultInstance = new DefaultStringCodec();
        }
        pool = StringCodec.defaultInstance;
    }

    // Offset of a field relative to the table start, or 0 if the vtable has no entry for it.
    protected final int getFieldOffset(int slot) {
        // Slots past the vtable length count as absent, so slot 16 with vtableLength 16 yields 0.
        return slot < vtableLength ? buffer.getShort(vtable + slot) : 0;
    }

    protected final int followOffset(int offset) {
        // The stored int is relative to its own position, so the absolute target is offset plus
        // that value.
        return offset + buffer.getInt(offset);
    }

    /**
     * Takes a field offset, follows the stored relative offset and returns the int found there,
     * which for a vector is its length prefix.
     */
    protected final int resolveIndirect(int slot) {
        int fieldPos = slot + tableOffset;
        int vectorOffset = buffer.getInt(fieldPos);
        return buffer.getInt(fieldPos + vectorOffset);
    }

    // Skips the 4-byte length prefix of the referenced vector.
    protected final int getVectorDataStart(int slot) {
        int fieldPos = slot + tableOffset;
        return fieldPos + buffer.getInt(fieldPos) + 4;
    }

    protected final void init(int offset, ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.tableOffset = offset;
            // With offset 100 and a stored int of 12, the vtable sits at 88.
            int v = vtable = offset - buffer.getInt(offset);
            vtableLength = this.buffer.getShort(v);
        } else {
            // Zeroing everything makes getFieldOffset report every field as absent.
            this.tableOffset = 0;
            vtable = 0;
            vtableLength = 0;
        }
    }
}
