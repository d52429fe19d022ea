/*
 * Implements _unsupported by ignoring the given SimpleType and returning
 * ObjectWrapper.access$1900().
 */
package o;

public final class asInterface implements _unsupported {
    @Override // o._unsupported
    public final Object then(SimpleType simpleType) {
        return ObjectWrapper.access$1900();
    }
}
