/*
 * Holds a StoredItem list, observable as LiveData and replaced through setItems.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ItemsStore {
    LiveData<List<StoredItem>> getItems();

    void setItems(List<StoredItem> list);
}
