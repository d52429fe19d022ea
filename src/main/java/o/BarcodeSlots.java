package o;

import hr.telleza.android.crypto.BarcodePresets;
import hr.telleza.android.crypto.PassthroughCipher;

import java.util.Iterator;

/**
 * Holds one root slot plus extra slots. Iteration yields the root first, then the slots up to the
 * first null.
 */
public final class BarcodeSlots implements Iterable<BarcodeSlot>
{
    public BarcodeSlot root;
    public BarcodeSlot[] slots;

    public BarcodeSlots(BarcodeSlot root, BarcodeSlot ... slots)
    {
        this.root = root;
        this.slots = slots;

    }

    /**
     * Returns the first slot whose preset02 attribute equals attributeName and whose preset01
     * attribute equals attributeValue. With a null attributeValue, it returns the first slot that
     * has no preset01 attribute.
     */
    public final BarcodeSlot find(AttributeName attributeName,
                                  ByteValue attributeValue) throws CodecException
    {
        for (BarcodeSlot slot : slots)
        {
            AttributeName cliche = null;
            if (attributeName != null && attributeValue != null)
            {
                ByteValue tmp = (BarcodePresets.ExtendedPresets.preset02 );
                if (tmp != null && tmp.data != null)
                    cliche = slot.getAttribute(tmp.data);

                if (attributeName.equals(cliche))
                {
                    cliche = null;
                    tmp = (BarcodePresets.ExtendedPresets.preset01 );
                    if (tmp != null && tmp.data != null)
                        cliche = slot.getAttribute(tmp.data);

                    if (attributeValue.equals(cliche))
                        return slot;
                }
            }

            if (attributeValue == null)
            {
                cliche = null;
                ByteValue tmp = (BarcodePresets.ExtendedPresets.preset01 );
                if (tmp != null && tmp.data != null)
                    cliche = slot.getAttribute(tmp.data);

                if (cliche == null)
                    return slot;
            }
        }

        // Reached when nothing matches, including when slots is empty.
        throw new CodecException(9);
    }

    /**
     * Writes only to the root entry, under the preset01 key. A null value throws before root is
     * touched.
     */
    public final void apply(ByteValue value) throws CodecException
    {
        if (value == null)
            throw new CodecException(-1);

        root.setAttribute(BarcodePresets.preset01.data, value.data, null, true);
    }

    public final String decode()
    {
        ByteValue preset = BarcodePresets.preset01;
        AttributeName base = preset != null && preset.data != null
                ? root.getAttribute(preset.data) : null;
        // Any failure, including a root with no preset01 attribute, yields an empty string instead
        // of an exception.
        try
        {
            return new String(base.getValue(PassthroughCipher.getInstance(), null), "UTF-8");

        }
        catch (Exception e)
        {
            return "";
        }
    }

    @Override
    public final String toString()
    {
        StringBuilder result = new StringBuilder();

        result.append("  Attributes:\n");
        result.append(root.toString());
        result.append("\n");

        for (BarcodeSlot cliche : slots)
        {
            result.append("  Slot:\n");
            result.append(cliche.toString());
            result.append("\n");
        }
        return result.toString();
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public final Iterator<BarcodeSlot> iterator()
    {
        return new BarcodeSlotIterator(this);
    }
}
