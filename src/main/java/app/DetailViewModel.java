package app;

/** A type its callers only hold and hand on (DetailBinding). */
public interface DetailViewModel {
}
