package o;

/** The converter o.ConverterHolder starts with: hands each value on to the next converter, or unchanged where there is none. */
final class DefaultConverter implements Converter<Object, Object> {
    private final Converter<Object, Object> next;

    DefaultConverter(Converter<Object, Object> next) {
        this.next = next;
    }

    @Override
    public Object convert(Object value) {
        return next == null ? value : next.convert(value);
    }
}
