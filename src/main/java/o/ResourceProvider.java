/*
 * Exposes a count and a view state as LiveData, plus a title and an int lookup by id.
 */
package o;

import androidx.lifecycle.LiveData;

public interface ResourceProvider {
    int getCount();

    default int getDefaultIndex() {
        return -1;
    }

    LiveData<Integer> getCountLiveData();

    int getStringById(int htmlString);

    String getTitle();

    LiveData<ViewState> getStateLiveData();
}
