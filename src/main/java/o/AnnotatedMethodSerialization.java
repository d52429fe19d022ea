/*
 * An Iterator that can return its next element as a primitive byte.
 */
package o;

import java.util.Iterator;

public interface AnnotatedMethodSerialization extends Iterator {
    public abstract byte nextByte();
}
