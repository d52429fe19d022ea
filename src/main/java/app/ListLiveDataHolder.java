/*
 * View model that holds an event live data of list load results and also keeps it under the plain
 * LiveData type.
 */
package app;

import androidx.lifecycle.LiveData;
import support.BaseViewModel;

import java.util.List;

public final class ListLiveDataHolder extends BaseViewModel {
    private final EventLiveData<LoadResult<List<ListEntry>>> mutableEntries = new EventLiveData<>();
    private final LiveData<LoadResult<List<ListEntry>>> entries = this.mutableEntries;
}
