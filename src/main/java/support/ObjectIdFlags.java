/*
 * Holds a single int constant, OBJECT_TYPE, for use as a flag value.
 */
package support;

public final class ObjectIdFlags {

    public static final int OBJECT_TYPE = 67108864;
}
