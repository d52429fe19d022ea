package app;

/** A type its callers only hold and hand on (EntriesView). */
public interface DisplayData {
}
