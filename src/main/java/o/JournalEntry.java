package o;

/**
 * An entry that o.Journal appends.
 */
public interface JournalEntry {
}
