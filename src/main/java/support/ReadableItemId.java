/*
 * Returns the inherited item id from getItemId as read's result.
 */
package support;

public final class ReadableItemId extends ItemIdProvider {

    @Override
    public final String read() {
        return getItemId();
    }
}
