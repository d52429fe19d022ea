package o;

public final class RequiredSupplier implements ValueProvider {

    @Override
    public final Object provide() {
        // unused read; kept for its class-loading side effect
        SharedComponent component = SharedComponentHolder.INSTANCE;
        return RequiredFactory.create();
    }

    /**
     * Private constructor leaves INSTANCE as the only instance of this provider.
     */
    private RequiredSupplier() {
    }

    public static final RequiredSupplier INSTANCE = new RequiredSupplier();
}
