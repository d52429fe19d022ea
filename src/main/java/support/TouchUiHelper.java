package support;

import android.view.View;

/**
 * Moves an item view by an offset while it is active and puts it back on reset.
 */
public interface TouchUiHelper {
    void draw(androidx.recyclerview.widget.RecyclerView recyclerView, View view, float dX, float dY, boolean isCurrentlyActive);
    void reset(View view);
}
