package o;

public final class ExtraBinderSupplier implements ValueProvider {

    @Override
    public final Object provide() {
        // unused read; kept for its class-loading side effect
        SharedComponent component = SharedComponentHolder.INSTANCE;
        // Each call delegates to ExtraBinderFactory.create; this supplier itself holds no state.
        return ExtraBinderFactory.create();
    }

    private ExtraBinderSupplier() {
    }

    public static final ExtraBinderSupplier INSTANCE = new ExtraBinderSupplier();
}
