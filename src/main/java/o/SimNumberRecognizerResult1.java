/*
 * Interface that adds nothing to RecognizerCallback.
 */
package o;

public interface SimNumberRecognizerResult1  extends RecognizerCallback {}
