/*
 * Holder of a list of container items that can be added and removed.
 */
package app;

import java.util.List;

public interface ItemContainer {
    List<ContainerItem> getItems();

    void removeItem(ContainerItem item);

    void addItem(ContainerItem item);
}
