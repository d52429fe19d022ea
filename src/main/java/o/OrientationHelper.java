/*
 * Provides one set of axis-neutral measurement methods over a layout manager.
 * createOrientationHelper picks HorizontalHelper or VerticalHelper. Each of those reads padding,
 * size and boundaries from the shared layoutManager field, and uses the bounds rectangle for
 * decorated edges.
 */
package o;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OrientationHelper {
    protected final RecyclerView.MediaDescriptionCompat layoutManager;
    public int cachedSize = Integer.MIN_VALUE;
    /**
     * A single Rect per helper is filled by the subclasses' getDecoratedStart and getDecoratedEnd.
     * Each result has to be read before the next such call overwrites it.
     */
    final Rect bounds = new Rect();

    // The byte argument carries no value; subclasses use this overload.
    OrientationHelper(RecyclerView.MediaDescriptionCompat layoutManager, byte ignored) {
        this(layoutManager);
    }

    private OrientationHelper(RecyclerView.MediaDescriptionCompat layoutManager) {
        this.layoutManager = layoutManager;
    }

    public static OrientationHelper createOrientationHelper(RecyclerView.MediaDescriptionCompat layoutManager, int orientation) {
        // Orientation 0 gives a HorizontalHelper and 1 gives a VerticalHelper. Any other value,
        // such as 2, throws IllegalArgumentException.
        if (orientation != 0) {
            if (orientation == 1) {
                return new VerticalHelper(layoutManager);
            }
            throw new IllegalArgumentException("invalid orientation");
        }
        return new HorizontalHelper(layoutManager);
    }

    public abstract int getContainerSize();

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEndAfterPadding();

    public abstract int getEndBoundary();

    public abstract int getEndPadding();

    public abstract int getEndWithMargin(View view);

    public abstract int getOtherTotalMeasurement(View view);

    public abstract int getStartAfterPadding();

    public abstract int getStartBoundary();

    public abstract int getStartWithMargin(View view);

    public abstract int getTotalMeasurement(View view);

    public abstract int getTotalSpaceWithoutPadding();

    public abstract void offsetChildren(int amount);
}
