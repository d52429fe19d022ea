/*
 * Singleton ValueProvider that reads the buffer size from ConfigHolder and returns it as an
 * Integer.
 */
package o;

public final class BufferSizeProvider implements ValueProvider {
    public static final BufferSizeProvider INSTANCE = new BufferSizeProvider();

    private BufferSizeProvider() {
    }

    @Override
    public final Object get() {
        ObjectIdWriter objectIdWriter = ObjectIdWriterHolder.defaultWriter;
        long bufferSize = ConfigHolder.getBufferSize();
        // The cast keeps only the low 32 bits, so 4294967297 would come back as 1.
        return Integer.valueOf((int) bufferSize);
    }
}
