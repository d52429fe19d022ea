/*
 * Builds a static ImageView copy of a view, placed in the scene root's coordinates, and merges
 * animators. snapshotView maps the view's bounds into scene-root space and, if the view is
 * detached, moves it into the scene root's overlay so it can draw. It renders the view into a
 * bitmap capped at 1048576 pixels, puts it back in its parent and lays the copy out at the mapped
 * bounds. combineAnimators merges two optional animators into one.
 */
package common;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final class ViewSnapshotHelper {
    /**
     * Fixed switches; only USE_PICTURE depends on the running API level.
     */
    private static final boolean CHECK_ATTACHED =  true;
    private static final boolean USE_OVERLAY =  true;
    private static final boolean USE_PICTURE =  (Build.VERSION.SDK_INT >= 28);

    static View snapshotView(ViewGroup sceneRoot, View view, View parent) {
        boolean inOverlay;
        boolean checkedAttached;
        Matrix matrix = new Matrix();
        // Starting from the parent's negative scroll cancels the parent's scrolling before the
        // view is mapped through global coordinates into sceneRoot's.
        matrix.setTranslate((float) (-parent.getScrollX()), (float) (-parent.getScrollY()));
        view.transformMatrixToGlobal(matrix);
        sceneRoot.transformMatrixToLocal(matrix);
        RectF bounds = new RectF(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
        // The mapped rectangle is the view's bounding box in scene-root space.
        matrix.mapRect(bounds);
        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);
        ImageView copy = new ImageView(view.getContext());
        copy.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int indexInParent = 0;
        if (CHECK_ATTACHED) {
            // inOverlay marks a view not attached to a window, and checkedAttached records whether
            // sceneRoot is attached and can host it in its overlay.
            inOverlay = !view.isAttachedToWindow();
            checkedAttached = sceneRoot != null && sceneRoot.isAttachedToWindow();
        } else {
            inOverlay = false;
            checkedAttached = false;
        }
        Bitmap bitmap = null;
        // A detached view is only drawn while it sits in the overlay of an attached scene root
        if (!(USE_OVERLAY && inOverlay) || checkedAttached) {
            ViewGroup parentView = null;
            if (USE_OVERLAY && inOverlay) {
                parentView = (ViewGroup) view.getParent();
                // Adding to the overlay takes the view out of its parent, so the index is saved to
                // restore its place among its siblings.
                indexInParent = parentView.indexOfChild(view);
                sceneRoot.getOverlay().add(view);
            }
            int width = Math.round(bounds.width());
            int height = Math.round(bounds.height());
            if (width > 0 && height > 0) {
                // Caps the area at 1048576 pixels. Example: 2048x1024 gives scale 0.5 and a
                // 1024x512 bitmap, while smaller views keep scale 1.
                float scale = Math.min(1.0f, 1048576.0f / ((float) (width * height)));
                int w = Math.round(((float) width) * scale);
                int h = Math.round(((float) height) * scale);
                // The order matters: first shift the bounds' top-left to the origin, then scale,
                // so the drawing fills the w by h canvas.
                matrix.postTranslate(-bounds.left, -bounds.top);
                matrix.postScale(scale, scale);
                // From API 28 the drawing is recorded into a Picture and turned into a bitmap.
                // Earlier levels draw straight into an ARGB_8888 bitmap.
                if (USE_PICTURE) {
                    Picture picture = new Picture();
                    Canvas canvas = picture.beginRecording(w, h);
                    canvas.concat(matrix);
                    view.draw(canvas);
                    picture.endRecording();
                    bitmap = Bitmap.createBitmap(picture);
                } else {
                    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.concat(matrix);
                    view.draw(canvas);
                }
            }
            if (USE_OVERLAY && inOverlay) {
                sceneRoot.getOverlay().remove(view);
                // parentView is non-null here because the same condition set it above.
                parentView.addView(view, indexInParent);
            }
        }
        if (bitmap != null) {
            copy.setImageBitmap(bitmap);
        }
        // The copy is sized EXACTLY to the mapped bounds, not the bitmap, so CENTER_CROP scales a
        // reduced bitmap back up. It gets these bounds even when no bitmap was drawn.
        copy.measure(View.MeasureSpec.makeMeasureSpec(right - left, 1073741824), View.MeasureSpec.makeMeasureSpec(bottom - top, 1073741824));
        copy.layout(left, top, right, bottom);
        return copy;
    }

    /**
     * Returns the other animator when one is null and null when both are. Otherwise it returns an
     * AnimatorSet that plays both together.
     */
    static Animator combineAnimators(Animator a, Animator b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(a, b);
        return set;
    }
}
