/*
 * Wraps a delegate at most once, choosing the serializable wrapper when the delegate is
 * Serializable.
 */
package o;

import java.io.Serializable;

public final class FieldMixInFactory   {
    public static _addFieldMixIns wrap(_addFieldMixIns delegate) {

        // Already-wrapped delegates are returned as they are, which avoids nested wrappers.
        if (delegate instanceof _findFields || delegate instanceof isTransient) {
            return delegate;
        }
        if (delegate instanceof Serializable) {
            return new isTransient(delegate);
        }
        return new _findFields(delegate);
    }

    public static  _addFieldMixIns wrapObject(Object obj) {
        return new _isIncludableField(obj);
    }
}
