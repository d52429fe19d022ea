/*
 * Singleton provider whose get returns whatever ValueFactory.create yields on each call.
 */
package support;

public final class DepositSchemaProperty implements ValueProvider {
    public static final DepositSchemaProperty INSTANCE = new DepositSchemaProperty();

    @Override
    public final Object get() {
        ValueHolderCompanion companion = ValueHolder.Companion;
        return ValueFactory.create();
    }

    private DepositSchemaProperty() {
    }
}
