/*
 * Detects touches that land outside a dialog's content area and passes a rewritten copy of each
 * such event to the dialog's onTouchEvent. The content bounds are offset by the left/top of the
 * rect given at construction. Touches inside return false so the view handles them normally.
 */
package o;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchOutsideListener implements View.OnTouchListener {
    private final Dialog dialog;
    private final int left;
    private final int top;
    /**
     * Window touch slop in pixels for this context, used to place the rewritten touch beyond the
     * slop margin.
     */
    private final int touchSlop;

    public DialogTouchOutsideListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        // Content bounds are shifted by the stored offset, giving left, top, left + width and top
        // + height.
        int left = this.left + content.getLeft();
        int width = content.getWidth();
        int top = this.top + content.getTop();
        int height = content.getHeight();
        if (new RectF((float) left, (float) top, (float) (width + left), (float) (height + top)).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // Touch outside the content: hand the dialog a copy marked as an outside touch
        MotionEvent copy = MotionEvent.obtain(motionEvent);
        // A release becomes ACTION_OUTSIDE.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the copy becomes ACTION_DOWN at (-slop - 1, -slop - 1), just past the slop
        // margin outside the window. E.g. slop 8 gives (-9, -9).
        if (Build.VERSION.SDK_INT < 28) {
            copy.setAction(MotionEvent.ACTION_DOWN);
            int i = -this.touchSlop;
            float f = (float) (i - 1);
            copy.setLocation(f, f);
        }
        view.performClick();
        return this.dialog.onTouchEvent(copy);
    }
}
