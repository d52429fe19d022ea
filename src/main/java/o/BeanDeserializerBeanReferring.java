/*
 * Query mapper that returns the long from the first column of the cursor's next row.
 */
package o;

import android.database.Cursor;

public final class BeanDeserializerBeanReferring implements Query.Mapper {
    @Override
    public final Object map(Object jaTarget) {
        Cursor cursor = (Cursor) jaTarget;
        boolean b = cursor.moveToNext();
        if (b) {
            long cursorJaTarget = cursor.getLong(0);
            return cursorJaTarget;
        } else {
            // An empty cursor gives 0L, which callers cannot tell apart from a stored 0.
            return 0L;
        }
    }
}
