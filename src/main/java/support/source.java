package support;

/** The source that support.SourceViewModel is built with and shares with its subclasses (used only as a type). */
public class source {
}
