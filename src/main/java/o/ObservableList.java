/*
 * Random-access raw List that adds child lookup by position, a sorted flag and change
 * notification.
 */
package o;

import java.util.List;
import java.util.RandomAccess;

public interface ObservableList
        extends List, RandomAccess {
    ObservableList getChild(int position);

    boolean isSorted();

    void notifyChanged();
}
