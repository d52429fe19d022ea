/*
 * A PopupWindow that applies the overlapAnchor and popupBackground styled attributes when it is
 * built. The overlap setting is either kept in aboveAnchor or handed to PopupWindowHelper,
 * depending on OVERLAP_ANCHOR. When kept locally, both showAsDropDown overloads and update shift
 * the y offset up by the anchor's height. OVERLAP_ANCHOR is fixed to false, so the setting always
 * goes to PopupWindowHelper and the offset shifts never run.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

class CompatPopupWindow extends PopupWindow
{

    public CompatPopupWindow(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        initAttributes(context, attributeset, i, 0);
    }

    public CompatPopupWindow(Context context, AttributeSet attributeset, int i, int j)
    {
        super(context, attributeset, i, j);
        initAttributes(context, attributeset, i, j);
    }

    private void initAttributes(Context context, AttributeSet attributeset, int i, int j)
    {
        // The TypedArray read here must be recycled once both attributes are read, which the last
        // step does.
        TintedAttributes attributes = new TintedAttributes(context, context.obtainStyledAttributes(attributeset, R.styleable.PopupWindow, i, j));
        int overlapAnchorIndex = R.styleable.PopupWindow_overlapAnchor;
        // The overlap flag is set only when the attribute is present, so the window keeps its
        // default otherwise.
        if (attributes.typedArray.hasValue(2))
        {
            int overlapAnchorIndexAgain = R.styleable.PopupWindow_overlapAnchor;
            setOverlapAnchor(attributes.typedArray.getBoolean(2, false));
        }
        setBackgroundDrawable(attributes.getDrawable(R.styleable.PopupWindow_android_popupBackground));
        attributes.typedArray.recycle();
    }

    private void setOverlapAnchor(boolean flag)
    {
        if (OVERLAP_ANCHOR)
        {
            aboveAnchor = flag;
            return;
        } else
        {
            PopupWindowHelper.setOverlapAnchor(this, flag);
            return;
        }
    }

    @Override
    public void showAsDropDown(View view, int i, int j)
    {
        // Example: a 48 px tall anchor with y offset 0 becomes -48, lining the popup's top up with
        // the anchor's top rather than its bottom.
        if (OVERLAP_ANCHOR && aboveAnchor)
        {
            j -= view.getHeight();
        }
        super.showAsDropDown(view, i, j);
    }

    @Override
    public void showAsDropDown(View view, int i, int j, int k)
    {
        if (OVERLAP_ANCHOR && aboveAnchor)
        {
            j -= view.getHeight();
        }
        super.showAsDropDown(view, i, j, k);
    }

    @Override
    public void update(View view, int i, int j, int k, int l)
    {
        // Same shift as in showAsDropDown, applied to the y offset passed to update.
        int i1 = j;
        if (OVERLAP_ANCHOR)
        {
            i1 = j;
            if (aboveAnchor)
            {
                i1 = j - view.getHeight();
            }
        }
        super.update(view, i, i1, k, l);
    }

    private static final boolean OVERLAP_ANCHOR;
    private boolean aboveAnchor;

    static 
    {
        OVERLAP_ANCHOR = false;
    }
}
