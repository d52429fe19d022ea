/*
 * Produces its value by passing an empty aztecNativeGet to the delegate's writer with flag true,
 * then clearing the input's write field before returning.
 */
package o;

public final class upceNativeSet extends itfNativeSet {
    private itfNativeSet delegate;

    public upceNativeSet(itfNativeSet textConverter) {
        super((byte) 0);
        this.delegate = textConverter;
    }

    @Override
    public final aztecNativeGet create() {
        char[] charArray = new char[0];
        aztecNativeGet input = aztecNativeGet.write(charArray);
        aztecNativeGet result = this.delegate.getWriter().write(input, true);
        input.write.clear();
        return result;
    }
}
