package o;

/**
 * The codec instance that TableReader creates when none is shared yet.
 */
final class DefaultStringCodec extends StringCodec {
}
