/*
 * Interface for anything that can supply a Store through getStore.
 */
package app;

public interface StoreProvider {
    Store getStore();

}
