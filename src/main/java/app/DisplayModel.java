package app;

/** A type its callers only hold and hand on (DisplayBinding). */
public interface DisplayModel {
}
