/*
 * Comparator that sorts setRecycledViewPool entries by the class in their onActivityPostResumed
 * config, using a three-level rank.
 */
package o;

import android.media.MediaCodec;

import java.util.Comparator;

public final class setPathData implements Comparator {
    public final setAlpha mAlpha;

    public setPathData(setAlpha alpha) {
        this.mAlpha = alpha;
    }

    // Orders onInflate outputs first, MediaCodec outputs last, all others between.
    @Override
    public final int compare(Object object0, Object object1) {
        setRecycledViewPool.MediaBrowserCompatCustomActionResultReceiver first = (setRecycledViewPool.MediaBrowserCompatCustomActionResultReceiver)object0;
        setRecycledViewPool.MediaBrowserCompatCustomActionResultReceiver second = (setRecycledViewPool.MediaBrowserCompatCustomActionResultReceiver)object1;
        onActivityPostResumed firstConfig = first.IconCompatParcelizer();
        // Example: a MediaCodec entry (rank 2) against an onInflate entry (rank 0) gives 2, so
        // MediaCodec sorts after it. Ranks run from 0 to 2, so the subtraction cannot overflow,
        // and equal ranks give 0.
        int firstRank = firstConfig.write == MediaCodec.class ? 2 : (firstConfig.write == onInflate.class ? 0 : 1);
        onActivityPostResumed secondConfig = second.IconCompatParcelizer();
        int secondRank = secondConfig.write == MediaCodec.class ? 2 : (secondConfig.write == onInflate.class ? 0 : 1);
        return firstRank - secondRank;
    }
}
