/*
 * Contract for a named codec that encodes, decodes, merges and splits SecureValue zones. Each of
 * these may throw SecureValueException, and a reset method is also provided.
 */
package app;

public interface ZoneCodec {
    String getName();

    SecureValue encodeZone(SecureValue value) throws SecureValueException;

    SecureValue mergeZones(SecureValue first, SecureValue second) throws SecureValueException;

    DecodedValue decodeZone(SecureValue value) throws SecureValueException;

    SecureValue splitZones(SecureValue first, SecureValue second) throws SecureValueException;

    void reset();
}
