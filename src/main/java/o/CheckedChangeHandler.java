/*
 * Callbacks for refresh, clear, apply and compound button check changes.
 */
package o;

import android.widget.CompoundButton;

public interface CheckedChangeHandler {
    void refresh();

    void clear();

    void onCheckedChanged(CompoundButton compoundButton, boolean checked);

    void apply();
}
