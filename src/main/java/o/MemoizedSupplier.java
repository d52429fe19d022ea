/*
 * Wraps a supplier so that the delegate runs on the first get and its result, null included, is
 * cached for every later call. The volatile initialized flag is read without locking on the fast
 * path, and the delegate is called only under the lock.
 */
package o;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.CheckForNull;

final class MemoizedSupplier implements Serializable, ValueSupplier {
    /**
     * Both cached fields are transient, so a deserialized copy starts uninitialized and calls the
     * delegate again.
     */
    @CheckForNull
    transient Object value;
    /**
     * Volatile, so a thread that reads true outside the lock also sees the value written before
     * the flag.
     */
    transient volatile boolean initialized;
    final ValueSupplier delegate;

    MemoizedSupplier(ValueSupplier delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Suppliers.memoize(");
        // Before the first get this prints the delegate; afterwards it prints the cached result.
        Object obj = this.initialized ? (Object) ("<supplier that returned " + this.value + ">") : (Object) this.delegate;
        stringBuilder.append(obj);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                // This is checked again under the lock, so when two threads both pass the first
                // check the delegate still runs only once.
                if (!this.initialized) {
                    Object result = this.delegate.get();
                    this.value = result;
                    this.initialized = true;
                    return result;
                }
            }
        }
        return this.value;
    }
}
