package o;

public final class unwrappingWriter implements withFilterId {
    public static final unwrappingWriter INSTANCE = new unwrappingWriter();

    @Override
    public final Object getValue() {
        // touches the shared writer before the value is read
        withObjectIdWriter writer = getObjectIdWriter.objectIdWriter;
        return hasGetter.read();
    }

    private unwrappingWriter() {
    }
}
