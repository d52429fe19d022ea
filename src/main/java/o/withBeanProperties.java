/*
 * Joins the blob in column 0 of every remaining cursor row into one byte array, in row order. The
 * first pass collects the blobs and sums their lengths, and the second copies each into the
 * exact-size result; no rows give an empty array.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class withBeanProperties implements deserializeFromNull.read {
    @Override // o.deserializeFromNull.read
    public final Object read(Object obj) {
        Cursor cursor = (Cursor) obj;
        List chunks = new ArrayList();
        int total = 0;
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            chunks.add(blob);
            total += blob.length;
        }
        byte[] result = new byte[total];
        int offset = 0;
        for (int i = 0; i < chunks.size(); i++) {
            byte[] chunk = (byte[]) chunks.get(i);
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }
}
