package o;

final class BoundedByteArray extends ByteSource
{
    private final int size;
    private final int bytesOffset;

    BoundedByteArray(byte bytes[], int offset, int count)
    {
        super(bytes);
        // Reads start at the given offset, as getOffset reports.
        checkRange(offset, offset + count, bytes.length);
        bytesOffset = offset;
        size = count;
    }

    @Override
    final byte internalByteAt(int i)
    {
        return this.bytes[bytesOffset + i];
    }

    @Override
    public final byte byteAt(int i)
    {
        // One sign test covers both bounds. The result is negative when i < 0 or i >= size. For
        // size 4 and i 4: (4 - 5) | 4 = -1.
        if ((size - (i + 1) | i) < 0)
        {
            if (i < 0)
                throw new ArrayIndexOutOfBoundsException((new StringBuilder(22)).append("Index < 0: ").append(i).toString());
            else
                throw new ArrayIndexOutOfBoundsException((new StringBuilder(40)).append("Index > length: ").append(i).append(", ").append(size).toString());
        } else
        {
            return this.bytes[bytesOffset + i];
        }
    }

    @Override
    public final int size()
    {
        return size;
    }

    @Override
    protected final int getOffset()
    {
        return bytesOffset;
    }
}
