package app;

/** A type EntryRepository only hands on (its entries, filter, summaries and look-up result). */
public interface Entry {
}
