/*
 * Vertical counterpart of HorizontalHelper: start maps to top and end to bottom. Container size
 * comes from the layout manager's
 * MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver field. Padding
 * falls back to 0 when initViewTreeOwners is null. The start and end boundaries read
 * addContentView and MediaSessionCompatQueueItem, the reverse of HorizontalHelper. The main-axis
 * and cross-axis measurements swap the write and MediaBrowserCompatItemReceiver calls.
 */
package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalHelper extends OrientationHelper {
    public VerticalHelper(RecyclerView.MediaDescriptionCompat layoutManager) {
        super(layoutManager, (byte) 0);
    }

    @Override // o.OrientationHelper
    public final int getStartAfterPadding() {
        // With no initViewTreeOwners view the top padding counts as 0.
        View view = this.layoutManager.initViewTreeOwners;
        if (view != null) {
            return view.getPaddingTop();
        }
        return 0;
    }

    @Override // o.OrientationHelper
    public final int getEndAfterPadding() {
        RecyclerView.MediaDescriptionCompat manager = this.layoutManager;
        int i = manager.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
        View view = manager.initViewTreeOwners;
        // The end edge is the container size minus the bottom padding; 1920 with 48 gives 1872.
        return i - (view != null ? view.getPaddingBottom() : 0);
    }

    @Override // o.OrientationHelper
    public final int getEndBoundary() {
        return this.layoutManager.MediaSessionCompatQueueItem;
    }

    @Override // o.OrientationHelper
    public final int getStartBoundary() {
        return this.layoutManager.addContentView;
    }

    @Override // o.OrientationHelper
    public final int getEndPadding() {
        View view = this.layoutManager.initViewTreeOwners;
        if (view != null) {
            return view.getPaddingBottom();
        }
        return 0;
    }

    @Override // o.OrientationHelper
    public final void offsetChildren(int amount) {
        // Children are shifted through MediaBrowserCompatItemReceiver(int), where the horizontal
        // helper uses MediaDescriptionCompat(int).
        this.layoutManager.MediaBrowserCompatItemReceiver(amount);
    }

    @Override // o.OrientationHelper
    public final int getDecoratedStart(View child) {
        RecyclerView.MediaDescriptionCompat manager = this.layoutManager;
        Rect rect = this.bounds;
        // IM_ writes into the shared bounds rectangle, so the top edge is read before another
        // decorated-edge call overwrites it.
        manager.IM_(child, rect);
        return rect.top;
    }

    @Override // o.OrientationHelper
    public final int getDecoratedEnd(View child) {
        RecyclerView.MediaDescriptionCompat manager = this.layoutManager;
        Rect rect = this.bounds;
        manager.IM_(child, rect);
        return rect.bottom;
    }

    @Override // o.OrientationHelper
    public final int getTotalSpaceWithoutPadding() {
        RecyclerView.MediaDescriptionCompat manager = this.layoutManager;
        int i = manager.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
        View view = manager.initViewTreeOwners;
        int paddingTop = view != null ? view.getPaddingTop() : 0;
        View view2 = this.layoutManager.initViewTreeOwners;
        // Top and bottom padding are both subtracted: 1920 with 24 and 48 leaves 1848.
        return (i - paddingTop) - (view2 != null ? view2.getPaddingBottom() : 0);
    }

    @Override // o.OrientationHelper
    public final int getContainerSize() {
        return this.layoutManager.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    }

    @Override // o.OrientationHelper
    public final int getTotalMeasurement(View child) {
        // The cast needs RecyclerView.MediaMetadataCompat layout params, or it throws
        // ClassCastException. The main-axis size is write(child) plus the top and bottom margins.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.MediaMetadataCompat) child.getLayoutParams();
        RecyclerView.MediaDescriptionCompat manager = this.layoutManager;
        return RecyclerView.MediaDescriptionCompat.write(child) + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    @Override // o.OrientationHelper
    public final int getOtherTotalMeasurement(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.MediaMetadataCompat) child.getLayoutParams();
        RecyclerView.MediaDescriptionCompat manager = this.layoutManager;
        // The cross-axis size is MediaBrowserCompatItemReceiver(child) plus the horizontal
        // margins, which matches HorizontalHelper's main-axis measure.
        return RecyclerView.MediaDescriptionCompat.MediaBrowserCompatItemReceiver(child) + layoutParams.leftMargin + layoutParams.rightMargin;
    }

    @Override // o.OrientationHelper
    public final int getEndWithMargin(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.MediaMetadataCompat) child.getLayoutParams();
        RecyclerView.MediaDescriptionCompat manager = this.layoutManager;
        // The bottom edge extends by the bottom margin and by read(child): bottom 500, margin 8
        // and value 2 give 510.
        return child.getBottom() + layoutParams.bottomMargin + RecyclerView.MediaDescriptionCompat.read(child);
    }

    @Override // o.OrientationHelper
    public final int getStartWithMargin(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.MediaMetadataCompat) child.getLayoutParams();
        RecyclerView.MediaDescriptionCompat manager = this.layoutManager;
        // The top edge moves up by MediaMetadataCompat(child) and by the top margin: top 200,
        // value 2 and margin 8 give 190.
        return child.getTop() - RecyclerView.MediaDescriptionCompat.MediaMetadataCompat(child) - layoutParams.topMargin;
    }
}
