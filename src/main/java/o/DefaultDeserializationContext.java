/*
 * Abstract operation descriptor holding a reader, a PropertySpec array, a boolean flag and an int
 * of feature flags, all fixed at construction. Subclasses do the work in execute against a client
 * and report through a ResultSource of Void. getKey and clear both delegate to the reader.
 */
package o;

public abstract class DefaultDeserializationContext<A extends ApiBuilder.Client, L> {
    private final boolean flag;
    private final int featureFlags;
    private final DataFormatReadersAccessorForReader reader;
    private final PropertySpec[] properties;

    protected abstract void execute(A client, ResultSource<Void> result);

    public DataFormatReadersAccessorForReader.Key<L> getKey() {
        return this.reader.getKey();
    }

    public void clear() {
        this.reader.clear();
    }

    public final boolean getFlag() {
        return flag;
    }

    public final int getFeatureFlags() {
        return featureFlags;
    }

    public PropertySpec[] getProperties() {
        return properties;
    }

    protected DefaultDeserializationContext(DataFormatReadersAccessorForReader<L> reader, PropertySpec[] properties, boolean flag, int featureFlags) {
        this.reader = reader;
        this.properties = properties;
        this.flag = flag;
        this.featureFlags = featureFlags;
    }
}
