/*
 * Abstract handler that subclasses implement to act on an item given by its index.
 */
package support;

public abstract class WrappedItemHandler<ITEM_TYPE, ITEM_TYPE_WRAPPER extends ItemContainer.ItemWrapper<ITEM_TYPE>> {
    public abstract void handle(int index);
}
