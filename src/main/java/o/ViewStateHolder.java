package o;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * The volatile fields can be read across threads without taking mLock. mPhase starts at 1.
 */
abstract class ViewStateHolder implements StateSource.Listener {
    volatile boolean mReady;
    StateConsumer mListener;
    Matrix mMatrix = new Matrix();
    volatile int mVisibility;
    private volatile int mPhase = 1;
    Rect mOldBounds = new Rect();
    Rect mNewBounds = new Rect();
    Matrix mInverseMatrix = new Matrix();
    final Object mLock = new Object();
    private boolean mFirstRun = true;
}
