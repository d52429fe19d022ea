/*
 * Declares storage operations for entries, pages, items and records; item and record lists are
 * returned as observable LiveData, while insertItems and delete follow the Kotlin suspend
 * convention of taking a Continuation and returning Object.
 */
package app;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DataRepository {
    void save(Entry entry);

    List<Page> getPages();

    void remove(Entry entry);

    LiveData<List<Item>> getItems();

    Object insertItems(List<Item> items, Continuation<? super Unit> continuation);

    LiveData<List<RecordItem>> getRecords();

    void setRecords(List<? extends RecordUpdate> records);

    Object delete(String key, Continuation<? super Unit> continuation);

    void clear();
}
