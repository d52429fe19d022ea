/*
 * Five plain enum constants in declared order, with no fields or methods.
 */
package o;

public enum withContentValueHandler {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
