/*
 * Typed accessors over one table: each getter asks getFieldOffset for a fixed vtable slot and
 * returns 0 or false when that field is absent. assign rebinds this instance to another table, so
 * one view can be reused across many tables.
 */
package o;

import java.nio.ByteBuffer;

public final class TableView extends TableReader {

    public final int getIntField() {
        int fieldOffset = getFieldOffset(4);
        // The field offset is relative to the table, so tableOffset is added before reading.
        return fieldOffset != 0 ? buffer.getInt(fieldOffset + tableOffset) : 0;
    }

    public final boolean getBoolField() {
        int fieldOffset = getFieldOffset(6);
        // Stored as a single byte; any nonzero byte reads as true.
        return fieldOffset != 0 && buffer.get(fieldOffset + tableOffset) != 0;
    }

    public final short getShortField8() {
        int fieldOffset = getFieldOffset(8);
        return fieldOffset != 0 ? buffer.getShort(fieldOffset + tableOffset) : (short)0;
    }

    public final short getShortField12() {
        int fieldOffset = getFieldOffset(12);
        return fieldOffset != 0 ? buffer.getShort(fieldOffset + tableOffset) : (short)0;
    }

    public final short getShortField14() {
        int fieldOffset = getFieldOffset(14);
        return fieldOffset != 0 ? buffer.getShort(fieldOffset + tableOffset) : (short)0;
    }

    public final int getIntArrayItem(int index) {
        int fieldOffset = getFieldOffset(16);
        // index << 2 scales by four bytes, so index 3 reads 12 bytes past the data start; callers
        // keep index below the vector length.
        return fieldOffset != 0 ? buffer.getInt(getVectorDataStart(fieldOffset) + (index << 2)) : 0;
    }

    public final int getIndirectVector() {
        int fieldOffset = getFieldOffset(16);
        // Returns the length prefix of the same slot-16 vector.
        return fieldOffset != 0 ? resolveIndirect(fieldOffset) : 0;
    }

    public final TableView assign(int offset, ByteBuffer buffer) {
        // Returns this so rebinding and reading can be chained.
        init(offset, buffer);
        return this;
    }
}
