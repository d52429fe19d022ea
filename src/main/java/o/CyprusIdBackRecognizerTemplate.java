package o;

/** A template that o.DateOfExpiryPermanent implements; used only as a type. */
public interface CyprusIdBackRecognizerTemplate<T> {
}
