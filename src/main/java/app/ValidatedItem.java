package app;

/** An item that a ResultValidator checks. */
public interface ValidatedItem {
}
