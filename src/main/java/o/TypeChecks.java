/*
 * Casts an object to a given class after checking that it is an instance, failing with an
 * exception whose message names the object's actual class or null.
 */
package o;

/**
 * Provides various methods for type checking.
 */
public final class TypeChecks {

    public static <T> T requireInstance(final Class<T> clazz, final Object object,
                                        final String prefixMessage) {
        if (clazz == null) {
            throw new IllegalArgumentException("Type to check against must not be null");
        }
        // A null object is never an instance, so null fails here instead of being returned.
        if (!clazz.isInstance(object)) {
            throw new IllegalArgumentException(prefixMessage + "Object of class ["
                    + (object != null ? object.getClass().getName() : "null")
                    + "] must be an instance of " + clazz);
        }
        return clazz.cast(object);
    }

    /**
     * Same check, but it throws IllegalStateException, and a null clazz is not tested, so
     * clazz.isInstance throws NullPointerException instead.
     */
    public static <T> T requireInstanceState(final Class<T> clazz, final Object object,
                                             final String prefixMessage) {
        if (!clazz.isInstance(object)) {
            throw new IllegalStateException(prefixMessage + "Object of class ["
                    + (object != null ? object.getClass().getName() : "null")
                    + "] must be an instance of " + clazz);
        }
        return clazz.cast(object);
    }
}
