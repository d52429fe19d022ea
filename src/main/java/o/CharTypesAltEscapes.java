/*
 * Batches consecutive list-update callbacks into fewer calls on the wrapped delegate. Insertions,
 * removals and changes are held as one pending range (type, index, length and, for changes, the
 * payload) and grown while new calls extend it. Any call that cannot extend the range first
 * flushes it to the delegate, and moves are always flushed and forwarded at once. Callers must
 * call flush after the last update, or the final pending range is never delivered.
 */
package o;

public final class CharTypesAltEscapes implements UpdateCallback {
    /**
     * Kind of the pending range; TYPE_RETAIN means nothing is pending, so flush does nothing.
     */
    private int type = TYPE_RETAIN;
    private int index;
    private int length;
    private Object object;
    private static final int TYPE_RETAIN     = 0;
    private static final int TYPE_INSERTION  = 1;
    private static final int TYPE_REMOVAL    = 2;
    private static final int TYPE_CHANGE     = 3;

    final UpdateCallback delegate;

    public CharTypesAltEscapes(final UpdateCallback delegate) {
        object = null;
        index = -1;
        length = -1;
        this.delegate = delegate;
    }

    // Passes the pending batched update on to the delegate.
    public final void flush() {
        if (type == TYPE_RETAIN) {
            return;
        }
        switch (type) {
            case TYPE_REMOVAL: {
                delegate.onRemoved(index, length);
                break;
            }
            case TYPE_INSERTION: {
                delegate.onInserted(index, length);
                break;
            }
            case TYPE_CHANGE: {
                delegate.onChanged(index, length, object);
                break;
            }
        }
        // Drops the payload reference once delivered; index and length are left stale because the
        // next pending range overwrites them.
        object = null;
        type = TYPE_RETAIN;
    }

    @Override
    public final void onInserted(final int position, final int count) {
        // Merges when the insert lands inside or at either end of the pending insert: pending
        // index 5 length 3, insert at 8 count 2 gives index 5 length 5.
        if (type == TYPE_INSERTION && position >= index && position <= index + length) {
            length += count;
            index = Math.min(position, index);
            return;
        }
        flush();
        index = position;
        length = count;
        type = TYPE_INSERTION;
    }

    @Override
    public final void onRemoved(final int position, final int count) {
        // Merges when the pending removal's start falls within the new removed span: pending index
        // 5 length 2, removal at 3 count 2 gives index 3 length 4.
        if (type == TYPE_REMOVAL && index >= position && index <= position + count) {
            length += count;
            index = position;
            return;
        }
        flush();
        index = position;
        length = count;
        type = TYPE_REMOVAL;
    }

    @Override
    public final void onMoved(final int fromPosition, final int toPosition) {
        // Flushing first keeps the delegate seeing earlier updates before the move.
        flush();
        delegate.onMoved(fromPosition, toPosition);
    }

    @Override
    public final void onChanged(final int position, final int count,
            final Object payload) {
        // Merges overlapping or touching ranges only when the payload is the same reference (==,
        // not equals): pending index 4 length 3, change at 6 count 4 gives end 7, index 4, length
        // max(7, 10) - 4 = 6.
        if (type == TYPE_CHANGE && position <= index + length && position + count >= index && object == payload) {
            final int end = index + length;
            index = Math.min(position, index);
            length = Math.max(end, position + count) - index;
            return;
        }
        flush();
        index = position;
        length = count;
        object = payload;
        type = TYPE_CHANGE;
    }
}
