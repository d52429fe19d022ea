/*
 * View contract that can be reset and then given display data to show.
 */
package app;

public interface EntriesView extends BaseContract.BaseView {
    void reset();

    void show(DisplayData data);
}
