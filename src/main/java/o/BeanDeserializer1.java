package o;

import android.database.Cursor;

/** Maps the first column of the cursor's next row, together with the id, to an EnumHolder. */
public final class BeanDeserializer1 implements Query.Mapper {
    private long id;

    @Override
    public final Object map(Object jaTarget) {
        long currentId = id;
        Cursor cursor = (Cursor) jaTarget;
        // The moveToNext result is ignored, so the cursor must hold a row before getLong reads
        // column 0.
        cursor.moveToNext();
        long cursorJaTarget = cursor.getLong(0);
        EnumHolder.Builder builder = new EnumHolder.Builder();
        builder.value = cursorJaTarget;
        // Pairs the row's value with the id given at construction.
        builder.id = currentId;
        return new EnumHolder(builder.value, builder.id);
    }

    public BeanDeserializer1(long id) {
        this.id = id;
    }
}
