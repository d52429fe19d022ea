/*
 * Abstract generic base that only implements CyprusIdBackRecognizerTemplate for its type
 * parameter.
 */
package o;

public abstract class DateOfExpiryPermanent<T> implements CyprusIdBackRecognizerTemplate<T> {
}
