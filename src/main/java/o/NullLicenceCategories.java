/*
 * Singleton value-type implementation, shared through INSTANCE, that reports a null value class.
 */
package o;

final class NullLicenceCategories extends ValueTypeBase implements ValueType,
        ValueTypeMarker, ValueTypeSource, ValueTypeResult,
        ValueTypeHolder {
    static final NullLicenceCategories INSTANCE = new NullLicenceCategories();

    protected NullLicenceCategories() {
    }

    @Override
    public final Class<?> getValueClass() {
        return null;
    }
}
