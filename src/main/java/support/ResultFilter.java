package support;

/** The filter that support.FilteredResolver is given (used only as a type). */
public interface ResultFilter {
}
