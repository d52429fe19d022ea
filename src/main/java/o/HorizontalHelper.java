/*
 * Implements OrientationHelper for the horizontal axis, mapping start to left and end to right
 * throughout. Container size comes from the layout manager's addOnConfigurationChangedListener
 * field, and padding is read from its initViewTreeOwners view. Padding falls back to 0 when that
 * view is null. VerticalHelper mirrors this with top and bottom, and swaps which fields serve as
 * the start and end boundaries.
 */
package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalHelper extends OrientationHelper {
    public HorizontalHelper(RecyclerView.MediaDescriptionCompat layoutManager) {
        super(layoutManager, (byte) 0);
    }

    @Override // o.OrientationHelper
    public final int getStartAfterPadding() {
        // With no initViewTreeOwners view, padding counts as 0, so the usable area starts at 0.
        View view = this.layoutManager.initViewTreeOwners;
        if (view != null) {
            return view.getPaddingLeft();
        }
        return 0;
    }

    @Override // o.OrientationHelper
    public final int getEndAfterPadding() {
        RecyclerView.MediaDescriptionCompat manager = this.layoutManager;
        int i = manager.addOnConfigurationChangedListener;
        View view = manager.initViewTreeOwners;
        // The end edge is the container size minus the right padding; size 1080 with padding 24
        // gives 1056.
        return i - (view != null ? view.getPaddingRight() : 0);
    }

    @Override // o.OrientationHelper
    public final int getEndBoundary() {
        return this.layoutManager.addContentView;
    }

    @Override // o.OrientationHelper
    public final int getStartBoundary() {
        // The start boundary reads MediaSessionCompatQueueItem while getEndBoundary reads
        // addContentView. VerticalHelper uses the same two fields the other way round.
        return this.layoutManager.MediaSessionCompatQueueItem;
    }

    @Override // o.OrientationHelper
    public final int getEndPadding() {
        View view = this.layoutManager.initViewTreeOwners;
        if (view != null) {
            return view.getPaddingRight();
        }
        return 0;
    }

    @Override // o.OrientationHelper
    public final void offsetChildren(int amount) {
        this.layoutManager.MediaDescriptionCompat(amount);
    }

    @Override // o.OrientationHelper
    public final int getDecoratedStart(View child) {
        RecyclerView.MediaDescriptionCompat manager = this.layoutManager;
        Rect rect = this.bounds;
        // IM_ fills the shared bounds rectangle, which the next getDecoratedStart or
        // getDecoratedEnd call overwrites, so the left edge is read at once.
        manager.IM_(child, rect);
        return rect.left;
    }

    @Override // o.OrientationHelper
    public final int getDecoratedEnd(View child) {
        RecyclerView.MediaDescriptionCompat manager = this.layoutManager;
        Rect rect = this.bounds;
        manager.IM_(child, rect);
        return rect.right;
    }

    @Override // o.OrientationHelper
    public final int getTotalSpaceWithoutPadding() {
        RecyclerView.MediaDescriptionCompat manager = this.layoutManager;
        int i = manager.addOnConfigurationChangedListener;
        View view = manager.initViewTreeOwners;
        int paddingLeft = view != null ? view.getPaddingLeft() : 0;
        View view2 = this.layoutManager.initViewTreeOwners;
        // Both paddings are subtracted from the container size: 1080 with 16 on each side leaves
        // 1048.
        return (i - paddingLeft) - (view2 != null ? view2.getPaddingRight() : 0);
    }

    @Override // o.OrientationHelper
    public final int getContainerSize() {
        return this.layoutManager.addOnConfigurationChangedListener;
    }

    @Override // o.OrientationHelper
    public final int getTotalMeasurement(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.MediaMetadataCompat) child.getLayoutParams();
        RecyclerView.MediaDescriptionCompat manager = this.layoutManager;
        // The cast needs the child's layout params to be RecyclerView.MediaMetadataCompat, or it
        // throws ClassCastException. The size is MediaBrowserCompatItemReceiver(child) plus the
        // left and right margins.
        return RecyclerView.MediaDescriptionCompat.MediaBrowserCompatItemReceiver(child) + layoutParams.leftMargin + layoutParams.rightMargin;
    }

    @Override // o.OrientationHelper
    public final int getOtherTotalMeasurement(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.MediaMetadataCompat) child.getLayoutParams();
        RecyclerView.MediaDescriptionCompat manager = this.layoutManager;
        // The cross-axis size uses write(child) with the top and bottom margins. VerticalHelper
        // uses the same sum as its main-axis size.
        return RecyclerView.MediaDescriptionCompat.write(child) + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    @Override // o.OrientationHelper
    public final int getEndWithMargin(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.MediaMetadataCompat) child.getLayoutParams();
        RecyclerView.MediaDescriptionCompat manager = this.layoutManager;
        return child.getRight() + layoutParams.rightMargin + RecyclerView.MediaDescriptionCompat.MediaDescriptionCompat(child);
    }

    @Override // o.OrientationHelper
    public final int getStartWithMargin(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.MediaMetadataCompat) child.getLayoutParams();
        RecyclerView.MediaDescriptionCompat manager = this.layoutManager;
        // The start edge moves left by MediaBrowserCompatSearchResultReceiver(child) and by the
        // left margin: left 100, value 8 and margin 4 give 88.
        return (child.getLeft() - RecyclerView.MediaDescriptionCompat.MediaBrowserCompatSearchResultReceiver(child)) - layoutParams.leftMargin;
    }
}
