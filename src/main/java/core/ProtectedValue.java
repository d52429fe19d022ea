package core;

/** A secret of the token crypto (common.SecureString is one): its characters, and its data as bytes for a MAC (o.ByteValue). */
public abstract class ProtectedValue extends o.ByteValue {
}
