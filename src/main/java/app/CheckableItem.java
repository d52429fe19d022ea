/*
 * A Checkable with an int id that accepts an internal check-change listener typed to the
 * implementing item.
 */
package app;

import android.widget.Checkable;

public interface CheckableItem<T extends CheckableItem<T>> extends Checkable {
    int getId();

    interface OnCheckedChangeListener<C> {
        void onCheckedChanged(C item, boolean checked);
    }

    void setInternalOnCheckedChangeListener(OnCheckedChangeListener<T> listener);
}
