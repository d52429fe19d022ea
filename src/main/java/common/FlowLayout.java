/*
 * Lays children out left to right in rows and starts a new row when the next child would pass the
 * end padding, unless single-line mode is on. onMeasure walks the visible children with that
 * wrapping rule to find the widest row edge and the bottom of the last row. onLayout repeats the
 * walk to place each child and mirrors positions for right-to-left layouts. It also tags each
 * child with its row index and stores the row count. Item spacing separates children within a row
 * and line spacing separates rows; both come from styled attributes or the protected setters.
 */
package common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import hr.telleza.android.jimba.mUCI.sk.R;

public class FlowLayout extends ViewGroup {
    /**
     * Vertical gap in pixels between one row's bottom and the next row's top.
     */
    private int lineSpacing;
    private boolean singleLine;
    /**
     * Horizontal gap in pixels added after each child. The measured width stops at a child's right
     * edge, so spacing after the last child in a row never widens the view.
     */
    private int itemSpacing;
    /**
     * Rows used by the last layout pass. It is 0 with no children and only onLayout updates it.
     */
    private int rowCount;

    public FlowLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.singleLine = false;
        // Styleable index 1 is read as line spacing and index 0 as item spacing. Both default to
        // 0, and the TypedArray is recycled once read.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.google.android.material.R.styleable.FlowLayout, 0, 0);
        lineSpacing = a.getDimensionPixelSize(1, 0);
        itemSpacing = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    protected final void setLineSpacing(int px) {
        lineSpacing = px;
    }

    protected final void setItemSpacing(int px) {
        itemSpacing = px;
    }

    public boolean isSingleLine() {
        return this.singleLine;
    }

    public void setSingleLine(boolean singleLine2) {
        this.singleLine = singleLine2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int listWidth;
        int sizeWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = View.MeasureSpec.getMode(heightMeasureSpec);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is MeasureSpec.EXACTLY. With an
        // UNSPECIFIED width the limit is Integer.MAX_VALUE, so rows never wrap.
        if (modeWidth == Integer.MIN_VALUE || modeWidth == 1073741824) {
            listWidth = sizeWidth;
        } else {
            listWidth = Integer.MAX_VALUE;
        }
        int rowWidth = 0;
        int rowX = getPaddingLeft();
        int rowBottom = getPaddingTop();
        int paddingRight = getPaddingRight();
        int rowY = rowBottom;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Gone children take no space.
            if (child.getVisibility() != View.GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                int childl = 0;
                int childr = 0;
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
                    childl = marginLayoutParams.leftMargin;
                    childr = marginLayoutParams.rightMargin;
                }
                // Example: listWidth 300, no padding, rowX 250, child width 80 gives 330 > 300.
                // The child moves to a new row at x = paddingLeft, y = rowBottom + lineSpacing.
                if (rowX + childl + child.getMeasuredWidth() > listWidth - paddingRight && !isSingleLine()) {
                    rowX = getPaddingLeft();
                    rowY = lineSpacing + rowBottom;
                }
                int rowRight = rowX + childl + child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                // Tracks the rightmost child edge over all rows, not counting right margins or
                // spacing.
                if (rowRight > rowWidth) {
                    rowWidth = rowRight;
                }
                rowX += childl + childr + child.getMeasuredWidth() + itemSpacing;
                // Only the last child's right margin is added to the total width, and only when
                // that child is not GONE.
                if (i == getChildCount() - 1) {
                    rowWidth += childr;
                }
                // rowBottom follows the most recently measured child, so the next row starts below
                // that child's bottom.
                rowBottom = childHeight + rowY;
            }
        }
        int w = rowWidth + getPaddingRight();
        int h = rowBottom + getPaddingBottom();
        // AT_MOST caps the content size, EXACTLY replaces it, and UNSPECIFIED keeps it.
        if (modeWidth == Integer.MIN_VALUE) {
            w = Math.min(w, sizeWidth);
        } else if (modeWidth == 1073741824) {
            w = sizeWidth;
        }
        if (modeHeight == Integer.MIN_VALUE) {
            h = Math.min(h, sizeHeight);
        } else if (modeHeight == 1073741824) {
            h = sizeHeight;
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // With no children nothing is placed and the row count resets.
        if (getChildCount() == 0) {
            rowCount = 0;
            return;
        }
        int rowCount2 = 1;
        // A value of 1 is ViewCompat.LAYOUT_DIRECTION_RTL. In that case the start padding is the
        // right padding.
        boolean isLayoutRtl = ViewCompat.getLayoutDirection(this) == 1;
        int paddingStart = isLayoutRtl ? getPaddingRight() : getPaddingLeft();
        int paddingEnd = isLayoutRtl ? getPaddingLeft() : getPaddingRight();
        int childTop = getPaddingTop();
        // The end limit for children, measured from the start side in this view's own width.
        int maxChildEnd = r - l - paddingEnd;
        int childStart = paddingStart;
        int childBottom = childTop;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // GONE children get row tag -1 so code reading the tag can tell them apart from
                // placed children.
                child.setTag(R.id.row_index_key, -1);
            } else {
                int childl = 0;
                int childr = 0;
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
                    childl = MarginLayoutParamsCompat.getMarginStart(marginLayoutParams);
                    childr = MarginLayoutParamsCompat.getMarginEnd(marginLayoutParams);
                }
                int childWidth = child.getMeasuredWidth();
                // The wrap test uses start and end margins, where onMeasure uses left and right
                // margins.
                if (!singleLine && childStart + childl + childWidth > maxChildEnd) {
                    childTop = lineSpacing + childBottom;
                    rowCount2++;
                    childStart = paddingStart;
                }
                // Row tags are zero-based: the first row is 0.
                child.setTag(R.id.row_index_key, rowCount2 - 1);
                int childLeft = childStart + childl;
                int childEnd = child.getMeasuredWidth() + childLeft;
                childBottom = child.getMeasuredHeight() + childTop;
                // In RTL the start-relative span is mirrored across maxChildEnd. Example:
                // maxChildEnd 300, childStart 0, margin 10, width 50 gives childLeft 10 and
                // childEnd 60, so the child is laid out from 240 to 290.
                if (isLayoutRtl) {
                    child.layout(maxChildEnd - childEnd, childTop, maxChildEnd - childStart - childl, childBottom);
                } else {
                    child.layout(childLeft, childTop, childEnd, childBottom);
                }
                // Advances past this child, its margins and the item spacing.
                childStart += childl + childr + child.getMeasuredWidth() + itemSpacing;
            }
        }
        this.rowCount = rowCount2;
    }

    protected final int getRowCount() {
        return this.rowCount;
    }
}
