/*
 * Journal contract: add a string, append any number of entries, test emptiness.
 */
package o;

public interface Journal {
    void add(String str);

    void append(JournalEntry... entries);

    boolean isEmpty();
}
