/*
 * Touch listener that lets a drag starting on a source view carry on into a popup's list without
 * the finger lifting. onTouch first watches the gesture with handleTouchEvent. Once the pointer
 * leaves the view plus touch slop, it calls onForwardingStarted, sends the source a cancel event
 * and sets mForwarding. From then on, every event goes to dispatchToChild until the gesture ends
 * and onForwardingStopped runs. Two runnables are posted on the source at down and removed on up
 * or cancel: one blocks parent interception, and the other calls onLongPress.
 */
package o;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class setOverlayMode implements View.OnTouchListener, View.OnAttachStateChangeListener {
    final class DisallowInterceptRunnable implements Runnable {
        @Override
        public final void run() {
            ViewParent parent = setOverlayMode.this.mSrcView.getParent();
            if(parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    final class LongPressRunnable implements Runnable {
        @Override
        public final void run() {
            setOverlayMode.this.onLongPress();
        }
    }

    /**
     * Pointer id recorded on down; moves and forwarded events are tracked against it. It is reset
     * to -1 on detach.
     */
    private int mActivePointerId;
    private Runnable mDisallowInterceptRunnable;
    private boolean mForwarding;
    private final int mLongPressTimeout;
    private Runnable mLongPressRunnable;
    final View mSrcView;
    private final int[] mTmpLocation;
    private final int mTapTimeout;
    private final float mTouchSlop;

    public setOverlayMode(View srcView) {
        this.mTmpLocation = new int[2];
        this.mSrcView = srcView;
        srcView.setLongClickable(true);
        srcView.addOnAttachStateChangeListener(this);
        this.mTouchSlop = (float)(((long)ViewConfiguration.get(srcView.getContext()).getScaledTouchSlop()));
        int tapTimeout = ViewConfiguration.getTapTimeout();
        this.mTapTimeout = tapTimeout;
        // The long-press runnable fires halfway between the tap and long-press timeouts; for
        // example, 400 and 100 ms give 250 ms.
        this.mLongPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    // Forwards the event to the shown popup list; false once the gesture ends.
    private boolean dispatchToChild(MotionEvent event) {
        View srcView = this.mSrcView;
        onLocalesChanged popup = this.getPopup();
        if(popup == null) {
            return false;
        }
        if(!popup.MediaDescriptionCompat()) {
            return false;
        }
        setTitleOptional listView = (setTitleOptional)popup.jg_();
        if(listView != null) {
            if(!listView.isShown()) {
                return false;
            }
            // A copy is forwarded so the caller's event keeps its own coordinates, and the copy is
            // recycled right after use.
            MotionEvent forwarded = MotionEvent.obtainNoHistory(event);
            // Adding the source's screen location gives screen coordinates, and subtracting the
            // list's screen location then makes them local to the list.
            this.offsetEventToChild(srcView, forwarded);
            this.offsetEventFromChild(listView, forwarded);
            boolean handled = listView.jw_(forwarded, this.mActivePointerId);
            forwarded.recycle();
            int action = event.getActionMasked();
            // Up (1) or cancel (3) ends forwarding even when the list handled the event.
            return action == 1 || action == 3 ? false : handled;
        }
        return false;
    }

    // Returns true when a drag leaves the source view and forwarding should start.
    private boolean handleTouchEvent(MotionEvent event) {
        View srcView = this.mSrcView;
        if(!srcView.isEnabled()) {
            return false;
        }
        switch(event.getActionMasked()) {
            case 0: {
                // On down, the code records the pointer and schedules both runnables. Returning
                // false leaves the source view to handle the press itself.
                this.mActivePointerId = event.getPointerId(0);
                if(this.mDisallowInterceptRunnable == null) {
                    this.mDisallowInterceptRunnable = new DisallowInterceptRunnable();
                }
                srcView.postDelayed(this.mDisallowInterceptRunnable, ((long)this.mTapTimeout));
                if(this.mLongPressRunnable == null) {
                    this.mLongPressRunnable = new LongPressRunnable();
                }
                srcView.postDelayed(this.mLongPressRunnable, ((long)this.mLongPressTimeout));
                return false;
            }
            case 1: 
            case 3: {
                this.cancelScheduledRunnables();
                return false;
            }
            case 2: {
                int pointerIndex = event.findPointerIndex(this.mActivePointerId);
                // A negative index means the tracked pointer is not in this event. For example,
                // with a width of 100 and a slop of 8, x from -8 up to but not including 108
                // counts as inside.
                if(pointerIndex >= 0 && !setOverlayMode.isInsideView(srcView, event.getX(pointerIndex), event.getY(pointerIndex), this.mTouchSlop)) {
                    this.cancelScheduledRunnables();
                    // Parent interception is blocked at once here, because the tap-timeout
                    // runnable that would do it was just removed.
                    srcView.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        this.mForwarding = false;
        this.mActivePointerId = -1;
        Runnable runnable = this.mDisallowInterceptRunnable;
        if(runnable != null) {
            this.mSrcView.removeCallbacks(runnable);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean wasForwarding = this.mForwarding;
        boolean forwarding;
        if(wasForwarding) {
            // A subclass that returns false from onForwardingStopped would keep forwarding after
            // dispatchToChild stops.
            forwarding = this.dispatchToChild(event) || !this.onForwardingStopped();
        }
        else {
            forwarding = this.handleTouchEvent(event) && this.onForwardingStarted();
            if(forwarding) {
                // Cancel the source view's own handling of the gesture.
                long now = SystemClock.uptimeMillis();
                MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                this.mSrcView.onTouchEvent(cancel);
                cancel.recycle();
            }
        }
        this.mForwarding = forwarding;
        // Including wasForwarding consumes the event that ended forwarding, so the source does not
        // receive it.
        return forwarding || wasForwarding;
    }

    private void cancelScheduledRunnables() {
        Runnable longPress = this.mLongPressRunnable;
        if(longPress != null) {
            this.mSrcView.removeCallbacks(longPress);
        }
        Runnable disallowIntercept = this.mDisallowInterceptRunnable;
        if(disallowIntercept != null) {
            this.mSrcView.removeCallbacks(disallowIntercept);
        }
    }

    public abstract onLocalesChanged getPopup();

    private static boolean isInsideView(View view, float x, float y, float slop) {
        return x >= -slop && y >= -slop && x < ((float)(view.getRight() - view.getLeft())) + slop && y < ((float)(view.getBottom() - view.getTop())) + slop;
    }

    void onLongPress() {
        this.cancelScheduledRunnables();
        View srcView = this.mSrcView;
        // This runs only if the view is enabled and not long-clickable. Because the constructor
        // sets long-clickable to true, the flag must be cleared later for this path to run.
        if(srcView.isEnabled() && !srcView.isLongClickable()) {
            if(!this.onForwardingStarted()) {
                return;
            }
            srcView.getParent().requestDisallowInterceptTouchEvent(true);
            long now = SystemClock.uptimeMillis();
            // Setting mForwarding directly makes the next onTouch route events to dispatchToChild.
            MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
            srcView.onTouchEvent(cancel);
            cancel.recycle();
            this.mForwarding = true;
        }
    }

    private boolean offsetEventFromChild(View view, MotionEvent event) {
        int[] location = this.mTmpLocation;
        view.getLocationOnScreen(location);
        event.offsetLocation(((float)(-location[0])), ((float)(-location[1])));
        return true;
    }

    private boolean offsetEventToChild(View view, MotionEvent event) {
        int[] location = this.mTmpLocation;
        view.getLocationOnScreen(location);
        event.offsetLocation(((float)location[0]), ((float)location[1]));
        return true;
    }

    /**
     * Calls MediaBrowserCompatSearchResultReceiver only when MediaDescriptionCompat() is false. A
     * missing popup still returns true.
     */
    protected boolean onForwardingStarted() {
        onLocalesChanged popup = this.getPopup();
        if((popup != null) && !popup.MediaDescriptionCompat()) {
            popup.MediaBrowserCompatSearchResultReceiver();
        }
        return true;
    }

    protected boolean onForwardingStopped() {
        onLocalesChanged popup = this.getPopup();
        // Mirror of onForwardingStarted: calls IconCompatParcelizer only while
        // MediaDescriptionCompat() is true.
        if((popup != null) && popup.MediaDescriptionCompat()) {
            popup.IconCompatParcelizer();
        }
        return true;
    }
}
