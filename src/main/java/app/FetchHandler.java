package app;

/** A type its callers only hold and hand on (Fetcher). */
public interface FetchHandler {
}
