package o;

public final class DynamicFinder implements ValueProvider {
    public static final DynamicFinder INSTANCE = new DynamicFinder();

    private DynamicFinder() {
    }

    @Override
    public final Object get() {
        // Reading the shared factory makes sure its holder is initialised.
        ObjectFactory factory = Factories.instance;
        // The value is cast to int, then boxed as an Integer.
        return (int) ValueSource.currentValue();
    }
}
