/*
 * Binds a LabelItem to one TextView: its text, its text color and an icon through
 * BindingAdapters.bindImage. Changes are recorded in dirtyFlags under the object's lock. setItem
 * and invalidateAll set bits and request a rebind, and executeBindings later reads and clears the
 * flags, then applies the item's values to the view.
 */
package support;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.graphics.Color;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;
import app.ImageModel;
import o.BindingAdapters;

public final class ItemBindingImpl extends LabelItemBinding
{
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Assigning 2 drops any pending bits; executeBindings treats bits 1 and 2 alike
            // through its mask of 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Variable id 2 is the item; any other id is not handled and returns false.
        if (2 == variableId) {
            setItem((LabelItem) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(LabelItem obj)
    {
        item = obj;
        synchronized (this) {
            // Bit 1 marks the item as changed.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        String text;
        String textColor;
        ImageModel icon;
        long l;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change arriving during binding sets
            // fresh bits and triggers another pass.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        LabelItem card = item;
        boolean hasColor;
        int color = 0;
        if ((l & 3L) != 0L) {
            if (card != null) {
                icon = card.icon;
                text = card.text;
                textColor = card.textColor;
            } else {
                icon = null;
                text = null;
                textColor = null;
            }
            hasColor = textColor != null;
            if ((l & 3L) != 0L)
            {
                // bit 8: parse the item's color, bit 4: use the default color
                if (hasColor)
                    l |= 8L;
                else
                    l |= 4L;
            }
        } else {
            hasColor = false;
            icon = null;
            text = null;
            textColor = null;
        }
        // Color.parseColor throws IllegalArgumentException on an invalid color string. Example:
        // textColor "#FF0000" gives 0xFFFF0000; a null textColor sets bit 4 instead, skips
        // parsing, and the review_title resource color is used.
        int parsedColor = (l & 8L) != 0L ? Color.parseColor(textColor) : 0;
        if ((l & 3L) != 0L)
        {
            color = hasColor ? parsedColor : title.getContext().getColor(R.color.review_title);
        }
        if ((l & 3L) != 0L)
        {
            TextViewBindingAdapter.setText(title, text);
            title.setTextColor(color);
            BindingAdapters.bindImage(title, icon, null, 0x800003, null);
        }
    }

    private long dirtyFlags;
    private final TextView title;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    public ItemBindingImpl(DataBindingComponent component, View view) {
        // mapBindings collects one bound view, which becomes title at index 0.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private ItemBindingImpl(DataBindingComponent component, View view, Object aobj[]) {
        super(component, view);
        // All bits are set first, then replaced by 2 so the first pass binds everything.
        dirtyFlags = -1L;
        title = (TextView)aobj[0];
        title.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
