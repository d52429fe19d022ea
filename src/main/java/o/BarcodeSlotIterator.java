package o;

import java.util.Iterator;

final class BarcodeSlotIterator implements Iterator
{
    private BarcodeSlots container;
    // -1 stands for the root entry, after that the index into the slots
    private int index;

    BarcodeSlotIterator(BarcodeSlots container)
    {
        this.container = container;
        index = -1;
    }

    @Override
    public final boolean hasNext()
    {
        // A null root ends iteration at once, even when slots are present.
        if (index < 0 )
            return container.root != null;
        else
            return index < container.slots.length && container.slots[index] != null ;
    }

    @Override
    public final Object next()
    {
        if (index < 0)
        {
            index++;
            return container.root;
        }
        else
        {
            // The index starts at -1 for the root, so the first slot read is at index 0.
            return container.slots[index++];
        }
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException();
    }
}
