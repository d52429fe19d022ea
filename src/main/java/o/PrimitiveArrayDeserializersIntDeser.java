/*
 * Binder that assigns its field name to the given value directly on the held
 * MismatchedInputException and returns that same object, so every call mutates one shared
 * instance.
 */
package o;

final class PrimitiveArrayDeserializersIntDeser implements PrimitiveArrayDeserializersDoubleDeser {
    private final MismatchedInputException exception;
    private final String fieldName;

    @Override
    public final MismatchedInputException bind(ExpressionValue value) {
        this.exception.assign(this.fieldName, value);
        return this.exception;
    }

    public PrimitiveArrayDeserializersIntDeser(MismatchedInputException exception, String fieldName) {
        this.exception = exception;
        this.fieldName = fieldName;
    }
}
