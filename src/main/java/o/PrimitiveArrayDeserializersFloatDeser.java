/*
 * Binder that declares its field name with the given value in a child obtained from the held
 * MismatchedInputException, returning that child.
 */
package o;

final class PrimitiveArrayDeserializersFloatDeser implements PrimitiveArrayDeserializersDoubleDeser {
    private final MismatchedInputException exception;
    private final String fieldName;

    @Override
    public final MismatchedInputException bind(ExpressionValue value) {
        MismatchedInputException child = this.exception.createChild();
        // Uses declare on the child, unlike the binder that assigns in place.
        child.declare(this.fieldName, value);
        return child;
    }

    public PrimitiveArrayDeserializersFloatDeser(MismatchedInputException exception, String fieldName) {
        this.exception = exception;
        this.fieldName = fieldName;
    }
}
