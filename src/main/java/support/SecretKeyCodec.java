package support;

import javax.crypto.SecretKey;

/**
 * Joins SecretKey conversion and KeyCodec into one type; declares no members.
 */
public interface SecretKeyCodec extends ValueConverter<SecretKey, SecretKey>,
                                        KeyCodec {
}
