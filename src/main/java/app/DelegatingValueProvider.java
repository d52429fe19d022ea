package app;

public final class DelegatingValueProvider extends ValueProvider {
    private final ValueProvider delegate;

    public DelegatingValueProvider(final ValueProvider delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final CharValue produce() {
        final CharValue value = CharValue.of(new char[] { 'v' });
        final CharValue result = this.delegate.transformer().apply(value, true);
        value.buffer.release();
        return result;
    }
}
