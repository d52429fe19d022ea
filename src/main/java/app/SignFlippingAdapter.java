/*
 * Presents a wrapped value field as strictly positive: the minimum is 1, the maximum is the
 * wrapped maximum, and a non-positive value reads as 1 - v, so 0 reads as 1 and -1 as 2. Adding,
 * rounding and remainders pass straight to the wrapped field, and the range unit comes from the
 * ValueSource.
 */
package app;

// Reports a non-positive value v of the wrapped field as 1 - v.
final class SignFlippingAdapter extends DecoratedValueField {
    private final ValueSource delegate;

    SignFlippingAdapter(ValueField field, ValueSource source) {
        super(field, ValueFieldType.positiveType());
        this.delegate = source;
    }

    @Override
    public final RangeUnit getRangeUnit() {
        return this.delegate.rangeUnit;
    }

    @Override
    public final int get(long j) {
        int write = super.getWrappedField().get(j);
        if (write <= 0) {
            write = 1 - write;
        }
        return write;
    }

    @Override
    public final long add(long j, int i) {
        return super.getWrappedField().add(j, i);
    }

    @Override
    public final long add(long j, long j2) {
        return super.getWrappedField().add(j, j2);
    }

    @Override
    public final long set(long j, int i) {
        FieldBounds.verify(this, i, 1, super.getWrappedField().getMaximumValue());
        // On the non-positive side the value is mapped back: with signedValueAt(j) at -5, setting
        // 3 writes 1 - 3 = -2, which get reports as 3 again.
        if (this.delegate.signedValueAt(j) <= 0) {
            i = 1 - i;
        }
        return super.set(j, i);
    }

    @Override
    public final int getMaximumValue() {
        return super.getWrappedField().getMaximumValue();
    }

    @Override
    public final long roundDown(long j) {
        return super.getWrappedField().roundDown(j);
    }

    @Override
    public final long roundUp(long j) {
        return super.getWrappedField().roundUp(j);
    }

    @Override
    public final long remainderOf(long j) {
        return super.getWrappedField().remainderOf(j);
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }
}
