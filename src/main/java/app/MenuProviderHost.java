/*
 * Registers and unregisters MenuProviderCallback instances on a host.
 */
package app;

public interface MenuProviderHost {
    void addMenuProvider(MenuProviderCallback menuProvider);

    void removeMenuProvider(MenuProviderCallback menuProvider);
}
