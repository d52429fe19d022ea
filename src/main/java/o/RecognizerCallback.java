package o;

/**
 * A recognizer's callback; o.SimNumberRecognizerResult1 is one.
 */
public interface RecognizerCallback {
}
