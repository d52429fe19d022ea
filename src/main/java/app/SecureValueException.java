package app;

/** Thrown by a ZoneCodec that cannot encode, merge, decode or split a value. */
public class SecureValueException extends Exception {
}
