/*
 * Source of entries and entry summaries as observable LiveData, with a settable filter and
 * position. refresh and find take a Kotlin Continuation and return Object, so they are called as
 * suspending coroutine functions.
 */
package app;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EntryRepository {
    LiveData<List<Entry>> getEntries();

    void setFilter(EntryFilter filter);

    Object refresh(Continuation<? super Unit> continuation);

    void setPosition(int position);

    boolean isLoading();

    boolean isEmpty();

    int getCount();

    Object find(String key, Continuation<? super LookupResult> continuation);

    LiveData<List<EntrySummary>> getSummaries();

    EntryFilter getFilter();
}
