package app;

/** A type its callers only hold and hand on (DetailsBinding). */
public interface DetailsModel {
}
