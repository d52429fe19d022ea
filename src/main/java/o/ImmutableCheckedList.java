package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list that can be frozen once. After makeImmutable, every mutator throws
 * UnsupportedOperationException, and nothing sets it back to mutable.
 */
abstract class ImmutableCheckedList extends AbstractList
    implements
        PropertyCollector
{
    private boolean mutable;

    public ImmutableCheckedList()
    {
        mutable = true;
    }

    /**
     * Every mutating override calls this before changing anything.
     */
    protected final void ensureMutable()
    {
        if (!isMutable())
            throw new UnsupportedOperationException();

        return;
    }

    @Override
    public void add(int i, Object obj)
    {
        ensureMutable();
        super.add(i, obj);
    }

    @Override
    public boolean addAll(int i, Collection collection)
    {
        ensureMutable();
        return super.addAll(i, collection);
    }

    @Override
    public void clear()
    {
        ensureMutable();
        super.clear();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;

        if (!(obj instanceof List))
            return false;

        // Lists without random access use AbstractList's iterator comparison. Random-access lists
        // are compared by index below.
        if (!(obj instanceof RandomAccess))
            return super.equals(obj);

        List list = (List)obj;
        int i = size();
        if (i != list.size())
        {
            return false;
        } else
        {
            for (int j = 0; j < i; j++)
                if (!get(j).equals(list.get(j)))
                    return false;

            return true;
        }
    }

    @Override
    public int hashCode()
    {
        // Follows the List hash formula. For example, [a] gives 31 + a.hashCode().
        int j = 1;
        for (int i = 0; i < size(); i = i + 1)
            j = j * 31 + get(i).hashCode();

        return j;
    }

    @Override
    public Object remove(int i)
    {
        ensureMutable();
        return super.remove(i);
    }

    @Override
    public final boolean removeAll(Collection collection)
    {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection)
    {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public Object set(int i, Object obj)
    {
        ensureMutable();
        return super.set(i, obj);
    }

    @Override
    public boolean add (Object obj)
    {
        ensureMutable();
        return super.add(obj);
    }

    @Override
    public boolean addAll(Collection collection)
    {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public final boolean remove(Object obj)
    {
        // Mutability is checked first, so this throws on a frozen list even when obj is absent.
        ensureMutable();
        int i;
        i = indexOf(obj);
        if (i == -1)
            return false;
        // Dispatches to the index overload, which checks mutability again.
        remove(i);
        return true;
    }

    @Override
    public final boolean isMutable()
    {
        return mutable;
    }

    @Override
    public final void makeImmutable()
    {
        mutable = false;
    }
}
