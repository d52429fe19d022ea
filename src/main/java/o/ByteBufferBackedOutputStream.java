package o;

/**
 * A view's stream (o.ClassUtil takes it as its view).
 */
public interface ByteBufferBackedOutputStream {
}
