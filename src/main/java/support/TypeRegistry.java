package support;

import java.util.ArrayList;
import java.util.List;

/**
 * A registry of {@link TypeHandler} instances keyed by class.
 */
public final class TypeRegistry {
    /**
     * The configured entries of the registry.
     */
    private final List<Entry<?>> entries = new ArrayList<>();


    /**
     * Registers a handler for a single class type.
     * <p>
     * This method also locks on {@code this} to prevent concurrency.
     *
     * @param type  The class type of the entry to register.
     * @param value The handler to register.
     * @param <Z>   The handled type.
     */
    public final <Z> void register(final Class<Z> type, final TypeHandler<Z> value) {
        // Both methods lock on this, so a lookup never walks the list while an entry is being
        // added.
        synchronized (this) {
            entries.add(new Entry<>(type, value));
        }
    }

    /**
     * Finds the first handler whose registered type is the given class or one of its super types.
     *
     * @param type The class to search for.
     * @param <Z>  The handled type.
     * @return The corresponding handler, or {@code null} if none were registered.
     */
    public final <Z> TypeHandler<Z> lookup(final Class<Z> type) {
        synchronized (this) {
            // Entries are scanned in registration order and the first match wins. If Number is
            // registered before Integer, lookup(Integer.class) returns the Number handler.
            // Registering the same type again never replaces the earlier entry.
            for (int i = 0, size = entries.size(); i < size; i++) {
                final Entry entry = entries.get(i);
                if (entry.type.isAssignableFrom(type)) {
                    return entry.value;
                }
            }
        }

        // Also reached when the list is empty.
        return null;
    } // end lookup method


    /**
     * A registered class type and its handler.
     *
     * @param <T> The handled type.
     */
    static final class Entry<T> {
        /**
         * The class type.
         */
        final Class<T> type;

        /**
         * The corresponding handler.
         */
        final TypeHandler<T> value;

        /**
         * The constructor for this entry object.
         *
         * @param type  The class type.
         * @param value The corresponding handler.
         */
        Entry(final Class<T> type, final TypeHandler<T> value) {
            this.type = type;
            this.value = value;
        }
    } // end of inner value class
}
