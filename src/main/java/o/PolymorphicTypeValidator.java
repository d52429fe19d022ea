/*
 * Singleton SimpleTypeCallback whose then method returns null for every SimpleType; the private
 * constructor keeps INSTANCE the only instance.
 */
package o;

public final class PolymorphicTypeValidator implements SimpleTypeCallback {
    public static final PolymorphicTypeValidator INSTANCE = new PolymorphicTypeValidator();

    @Override
    public final Object then(SimpleType type) {
        String str = LocationController.LABEL;

        return null;
    }

    private PolymorphicTypeValidator() {}
}
