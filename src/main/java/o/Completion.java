/*
 * Declares an object that can be completed and can report a CompletionResult.
 */
package o;

public interface Completion {
    CompletionResult getResult();

    void complete();
}
