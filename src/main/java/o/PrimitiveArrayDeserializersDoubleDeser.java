/*
 * Binds a value into a MismatchedInputException and returns the resulting one.
 */
package o;

interface PrimitiveArrayDeserializersDoubleDeser {
    MismatchedInputException bind(ExpressionValue value);
}
