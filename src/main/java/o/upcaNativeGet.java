/*
 * Hands an empty aztecNativeGet to the delegate's writer with flag true, clears that input's write
 * field, and returns the writer's result.
 */
package o;

public final class upcaNativeGet extends itfNativeSet {
    private itfNativeSet delegate;

    public upcaNativeGet(itfNativeSet delegate) {
        super((byte) 0);
        this.delegate = delegate;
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
