/*
 * Mutable holder for a Cursor; the public constructor ignores its buffer argument.
 */
package o;

import android.database.Cursor;

public final class CursorHolder {

    public Cursor cursor;

    public CursorHolder(PropertyValueBuffer buffer) {}

    private CursorHolder() {}
}
