/*
 * Gives access to a view's content, background and padding, and to its laid-out and selected
 * state.
 */
package shared;

import android.graphics.drawable.Drawable;
import android.view.View;

interface ViewDelegate {
    Drawable getBackgroundDrawable();

    View getContentView();

    boolean isLaidOut();

    boolean isSelected();

    void setBackgroundDrawable(Drawable drawable);

    void setPadding(int left, int top, int right, int bottom);
}
