/*
 * Abstract contract that merges a list of work data into one.
 */
package o;

import java.util.List;

public abstract class ListConverter {
    public abstract WorkData merge(List<WorkData> list);
}
