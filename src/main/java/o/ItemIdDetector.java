/*
 * Abstract contract for deriving a long id from a view group, a transition and two snapshots, with
 * keys and per-snapshot reset.
 */
package o;

import android.view.ViewGroup;

public abstract class ItemIdDetector {
    public abstract String[] getKeys();

    public abstract long getItemId(ViewGroup viewGroup, ViewTransition transition, ViewSnapshot startSnapshot, ViewSnapshot endSnapshot);

    public abstract void reset(ViewSnapshot snapshot);
}
