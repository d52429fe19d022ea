package o;

/**
 * Singleton ValueProvider that returns ConfigHolder's threshold as an Integer.
 */
public final class ThresholdProvider implements ValueProvider {
    public static final ThresholdProvider INSTANCE = new ThresholdProvider();

    private ThresholdProvider() {
    }

    @Override
    public final Object get() {
        ObjectIdWriter objectIdWriter = ObjectIdWriterHolder.defaultWriter;
        long threshold = ConfigHolder.getThreshold();
        // The narrowing cast keeps only the low 32 bits of the long threshold.
        return Integer.valueOf((int) threshold);
    }
}
