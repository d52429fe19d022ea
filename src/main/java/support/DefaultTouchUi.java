/*
 * Draws a RecyclerView item being dragged or swiped by translating it, and while it is active
 * raises it above its siblings; reset undoes both. The elevation the view had before being raised
 * is kept in a view tag that draw and reset share.
 */
package support;

import android.view.View;

import androidx.core.view.ViewCompat;

import hr.telleza.android.jimba.mUCI.sk.R;

final class DefaultTouchUi implements TouchUiHelper {
    static final TouchUiHelper INSTANCE = new DefaultTouchUi();

    @Override
    public final void draw(androidx.recyclerview.widget.RecyclerView recyclerView, final View view, float dX, float dY, boolean isCurrentlyActive) {
        if (isCurrentlyActive) {
            Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
            // The tag is set only on the first active frame, so later frames keep the original
            // elevation instead of saving the raised one.
            if (tag == null) {
                float elevation = ViewCompat.getElevation(view);
                int childCount = recyclerView.getChildCount();
                float f = 0.0f;
                for (int i = 0; i < childCount; i++) {
                    View childAt = recyclerView.getChildAt(i);
                    if (childAt != view) {
                        float elevation2 = ViewCompat.getElevation(childAt);
                        if (elevation2 > f) {
                            f = elevation2;
                        }
                    }
                }
                // Sets the view one above the highest sibling, so siblings at 2 and 4 put the
                // dragged view at 5.
                ViewCompat.setElevation(view, f + 1.0f);
                view.setTag(R.id.item_touch_helper_previous_elevation, Float.valueOf(elevation));
            }
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    @Override
    public final void reset(View view) {
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            ViewCompat.setElevation(view, ((Float) tag).floatValue());
        }
        // Clearing the tag lets the next drag record a fresh starting elevation.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }
}
