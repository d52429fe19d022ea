/*
 * Holds the SharedService instance looked up from Singletons at construction.
 */
package core;

public final class ServiceHolder {
    public final SharedService service = Singletons.get(SharedService.class);
}
