/*
 * Adapts RecyclerView's ItemHolderInfo-based animation callbacks into four abstract,
 * coordinate-based ones: add, remove, move and change. Each final callback compares the left/top
 * of the pre- and post-layout infos and picks one of those four. Subclasses then supply only the
 * actual animations.
 */
package o;

import android.view.View;

public abstract class SimpleItemAnimatorBase extends androidx.recyclerview.widget.RecyclerView.ItemAnimator {
    /**
     * While this is true, canReuseUpdatedViewHolder returns true only for holders that carry flag
     * 4.
     */
    private boolean supportsChangeAnimations = true;

    public abstract boolean animateAdd(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder);

    public abstract boolean animateChange(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder2, int i, int i2, int i3, int i4);

    public abstract boolean animateMove(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i, int i2, int i3, int i4);

    public abstract boolean animateRemove(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder);

    // Flag 4 marks an invalid holder.
    @Override
    public final boolean canReuseUpdatedViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        return !this.supportsChangeAnimations || (viewHolder.mFlags & 4) != 0;
    }

    // Flag 8 marks a removed holder.
    @Override
    public final boolean animateDisappearance(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo, androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo2) {
        int i = itemHolderInfo.left;
        int i2 = itemHolderInfo.top;
        View view = viewHolder.itemView;
        // Null post-layout info means there is no end position, so the view's current left/top
        // stand in for it.
        int left = itemHolderInfo2 == null ? view.getLeft() : itemHolderInfo2.left;
        int top = itemHolderInfo2 == null ? view.getTop() : itemHolderInfo2.top;
        // Example: a pre position of (10,20) and an unchanged view at (10,20) is animated as a
        // remove. A post position of (10,80) becomes animateMove(holder, 10, 20, 10, 80).
        if ((viewHolder.mFlags & 8) != 0 || (i == left && i2 == top)) {
            return animateRemove(viewHolder);
        }
        // Puts the view at its destination with its current width and height, so the subclass's
        // move starts with the view already at the end point.
        view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
        return animateMove(viewHolder, i, i2, left, top);
    }

    @Override
    public final boolean animateAppearance(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo, androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo2) {
        // Null pre-layout info means the item has no earlier position, so it appears as an add. An
        // equal position also counts as an add, not a zero-length move. Post info is dereferenced
        // whenever pre info is not null.
        if (itemHolderInfo == null || (itemHolderInfo.left == itemHolderInfo2.left && itemHolderInfo.top == itemHolderInfo2.top)) {
            return animateAdd(viewHolder);
        }
        return animateMove(viewHolder, itemHolderInfo.left, itemHolderInfo.top, itemHolderInfo2.left, itemHolderInfo2.top);
    }

    @Override
    public final boolean animatePersistence(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo, androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo2) {
        // With no movement there is nothing to animate. The listener is told the animation
        // finished right away, and false tells RecyclerView that no pending animation was queued.
        if (itemHolderInfo.left == itemHolderInfo2.left && itemHolderInfo.top == itemHolderInfo2.top) {
            ItemAnimatorListener itemAnimatorListener = mListener;
            if (itemAnimatorListener != null) {
                itemAnimatorListener.onAnimationFinished(viewHolder);
            }
            return false;
        }
        return animateMove(viewHolder, itemHolderInfo.left, itemHolderInfo.top, itemHolderInfo2.left, itemHolderInfo2.top);
    }

    // Flag 128 marks a holder to be ignored; it then keeps its old position.
    @Override
    public final boolean animateChange(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder2, androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo, androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo2) {
        int i;
        int i2;
        int i3 = itemHolderInfo.left;
        int i4 = itemHolderInfo.top;
        // When the new holder has flag 128, the end coordinates are copied from the start, so the
        // subclass sees zero displacement.
        if ((viewHolder2.mFlags & 128) != 0) {
            i = itemHolderInfo.left;
            i2 = itemHolderInfo.top;
        } else {
            i = itemHolderInfo2.left;
            i2 = itemHolderInfo2.top;
        }
        // The four ints are passed in the order old left, old top, new left, new top.
        return animateChange(viewHolder, viewHolder2, i3, i4, i, i2);
    }
}
