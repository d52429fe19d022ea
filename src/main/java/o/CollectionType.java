/*
 * ListenerAction whose invoke casts the given listener to
 * NumberSerializersIntLikeSerializer.Listener and calls onEvent; done does nothing.
 */
package o;

final class CollectionType implements DataFormatReadersAccessorForReader.ListenerAction
{
    @Override
    public final void done() {
    }

    @Override
    public final void invoke(final Object listener) {
        ((NumberSerializersIntLikeSerializer.Listener)listener).onEvent();
    }
}
