package app;

/** The contract of a screen and its view (ExtendedContract, EntriesView). */
public interface BaseContract {
    interface BaseView {
    }
}
