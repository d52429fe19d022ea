package app;

/** What a ZoneCodec decodes a value to; its callers only hand it on. */
public interface DecodedValue {
}
