/*
 * Reads a FlatBuffers table whose first field is an int and whose second is a vector of tables,
 * returning 0 or null when a field is absent.
 */
package o;

import java.nio.ByteBuffer;

public final class IntValueReader extends FlatBufferTable {
    /**
     * Only repositions the reader onto a table in the buffer; nothing is written.
     */
    public final void writeInt(int tablePosition, ByteBuffer byteBuffer) {
        reset(tablePosition, byteBuffer);
    }

    public final int readInt() {
        int i = offset(4);
        if (i != 0) {
            return buffer.getInt(i + position);
        }
        return 0;
    }

    // Vector elements are 4-byte offsets, hence the shift by two.
    public final TableItem readObject(TableItem item, int version) {
        int i = offset(6);
        return (i != 0) ? item.assign(indirect(vectorStart(i) + (version << 2)), buffer) : null;
    }

    public final int readValue() {
        int i = offset(6);
        return (i != 0) ? vectorLength(i) : 0;
    }
}
