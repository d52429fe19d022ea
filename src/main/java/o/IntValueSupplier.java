/*
 * Stateless singleton supplier whose value is IntSource.read() cast to int and boxed as an
 * Integer.
 */
package o;

public final class IntValueSupplier implements ValueSupplier
{
    public static final IntValueSupplier INSTANCE;
    
    static {
        INSTANCE = new IntValueSupplier();
    }
    
    private IntValueSupplier() {
    }
    
    @Override
    public final Object getValue() {
        final IdWriter idWriter = WriterRegistry.writer;
        return (int) IntSource.read();
    }
}
