/*
 * Wraps an empty char array, has the delegate's converter turn it into the returned value with the
 * flag set to true, then wipes and releases the temporary buffer.
 */
package app;

public final class EmptyValueFactory extends ValueFactory {
    private ValueFactory delegate;

    public EmptyValueFactory(ValueFactory delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final SensitiveValue create() {
        SensitiveValue empty = SensitiveValue.of(new char[0]);
        SensitiveValue result = this.delegate.converter().convert(empty, true);
        // Release the temporary value once it has been converted
        SensitiveBytes buffer = empty.buffer;
        if (buffer.data != null) {
            SensitiveBytes.wipe(buffer.data);
            buffer.data = null;
        }
        // Set even when the data was already null.
        buffer.released = true;
        return result;
    }
}
