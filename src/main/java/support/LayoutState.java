/*
 * Mutable holder of RecyclerView layout progress, whose hasMore tells whether mCurrentPosition
 * still lies inside the item count.
 */
package support;

/**
 * Contains useful information about the current RecyclerView layout.
 */
public final class LayoutState {
    public int mAvailable;
    public int mCurrentPosition;
    public boolean mStopped;
    public int mLayoutDirection;
    public boolean mUnbounded;
    public int mItemDirection;
    public boolean mEnabled = true;
    public int mStartLine = 0;
    public int mEndLine = 0;

    public final boolean hasMore(androidx.recyclerview.widget.RecyclerView.State state) {
        // In pre-layout, 10 previous items with 2 invisible deletions allow positions 0 to 7. A
        // negative position always yields false.
        int position = mCurrentPosition;
        // Upper bound is the state's item count, adjusted for pre-layout.
        return position >= 0 && position < (state.mInPreLayout ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSinceLastLayout
                : state.mItemCount);
    }

    @Override
    public final String toString() {
        return new StringBuilder("LayoutState{mAvailable=").append(mAvailable).append(", mCurrentPosition=")
                .append(mCurrentPosition).append(", mItemDirection=").append(mItemDirection)
                .append(", mLayoutDirection=").append(mLayoutDirection).append(", mStartLine=")
                .append(mStartLine).append(", mEndLine=")
                .append(mEndLine).append('}').toString();
    }
}
