/*
 * Factory that ignores its context and returns the object given at construction.
 */
package o;

public final class ConstantValue implements ValueFactory {
    private Object value;

    public ConstantValue(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object create(FactoryContext context) {
        return this.value;
    }
}
