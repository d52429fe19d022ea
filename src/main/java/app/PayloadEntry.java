package app;

/** A payload that a ParsedResultSource gives (sent or pending). */
public interface PayloadEntry {
}
