package o;

/** The result a completed task hands to its o.CompletionCallback; used only as a type. */
public interface CompletionResult {
}
