package o;

final class MessageInfo
    implements FieldInfo
{
    private final Object[] args;
    private final int flags;
    private final FieldType type;
    private final String text;

    MessageInfo(FieldType defaultMessage, String messageInfo, Object[] objects)
    {
        type = defaultMessage;
        text = messageInfo;
        args = objects;
        // the flags are stored as a variable-length value in the leading chars, 13 bits per char
        int j = messageInfo.charAt(0);
        // Any char below 55296 (0xD800) holds the whole value by itself.
        if (j < 55296)
        {
            flags = j;
            return;
        }
        // Each continuation char adds its low 13 bits, and the final char is shifted in whole. For
        // example, 0xE001 then 0x0002 gives 1 | (2 << 13) = 16385.
        int c = j & 0x1fff;
        int i = 13;
        int i1 = 1;
        for (j = messageInfo.charAt(i1); j >= 55296; j = messageInfo.charAt(i1))
        {
            c |= (j & 0x1fff) << i;
            i += 13;
            i1++;
        }
        c |= j << i;
        flags = c;
    }

    final Object[] getArgs()
    {
        return args;
    }

    final String getText()
    {
        return text;
    }

    @Override
    public final int getSyntax()
    {
        // Bit 0 set means syntax 1, otherwise syntax 2.
        if ((flags & 1) == 1)
            return 1;
        return 2;
    }

    @Override
    public final boolean isMessageSetFormat()
    {
        // Bit 1 marks message-set format.
        return (flags & 2) == 2;
    }

    @Override
    public final FieldType getType()
    {
        return type;
    }
}
